/*
 * Identifies the fm_bounce interpolator resource, loaded with AnimationUtils.loadInterpolator.
 */
package mobi.ralvoto.android;

public final class R$interpolator {
    public static final int fm_bounce=0x7f050000;
}
