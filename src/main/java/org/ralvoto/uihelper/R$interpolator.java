/*
 * Names the single interpolator resource id, which the compiler copies into callers.
 */
package org.ralvoto.uihelper;

public final class R$interpolator {
	public static final int fm_bounce = 0x7f050000;
	public R$interpolator() {
	}
}
