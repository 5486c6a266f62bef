/*
 * Holds a single named identifier, fm_bounce, in the interpolator category.
 */
package mobi.ralvoto.guide;

public final class R$interpolator {
    public static final int fm_bounce = 2131034112;
}
