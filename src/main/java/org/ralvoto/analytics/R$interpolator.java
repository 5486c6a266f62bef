/*
 * Holds the single interpolator resource identifier, fm_bounce.
 */
package org.ralvoto.analytics;

public final class R$interpolator {
	  public static final int fm_bounce = 2131034112;
}
