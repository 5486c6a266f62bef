/*
 * Holds one interpolator resource id, loaded through AnimationUtils.loadInterpolator.
 */
package mobi.ralvoto.wallpaper;

public final class R$interpolator {
    public static final int fm_bounce = 2131034112;
}
