/*
 * Holds the id of an interpolator resource, loaded with AnimationUtils.loadInterpolator.
 */
package mobi.ralvoto.a;

public final class R$interpolator {
    public static final int fm_bounce = 2131034112;
}
