/*
 * Holds a single named int constant, fm_bounce, for lookup by symbol.
 */
package mobi.ralvoto.RalvotoMobilePortal.helper;

public final class R$interpolator {
    public static final int fm_bounce = 2131034112;
}
