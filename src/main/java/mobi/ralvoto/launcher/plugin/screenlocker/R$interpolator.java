/*
 * Holds the ID of the fm_bounce interpolator resource.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

public final class R$interpolator {
    public static final int fm_bounce = 0x7f050000;
}
