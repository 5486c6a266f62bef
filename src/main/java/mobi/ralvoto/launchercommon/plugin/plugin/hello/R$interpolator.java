/*
 * Holds one compile-time int constant, fm_bounce, which javac inlines into every class that reads
 * it.
 */
package mobi.ralvoto.launchercommon.plugin.plugin.hello;

public final class R$interpolator {
    public static final int fm_bounce = 2131034112;
}
