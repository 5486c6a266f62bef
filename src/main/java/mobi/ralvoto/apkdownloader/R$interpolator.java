/*
 * One interpolator resource id, loadable through AnimationUtils.loadInterpolator.
 */
package mobi.ralvoto.apkdownloader;

public final class R$interpolator {
    public static final int fm_bounce = 0x7f050000;
}
