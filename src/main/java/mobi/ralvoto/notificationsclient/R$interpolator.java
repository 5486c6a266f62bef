/*
 * Holds one constant, fm_bounce, the only value here in the 0x7f05 range.
 */
package mobi.ralvoto.notificationsclient;

public final class R$interpolator {
    public static final int fm_bounce=0x7f050000;
}
