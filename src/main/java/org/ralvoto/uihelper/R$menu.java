package org.ralvoto.uihelper;

/**
 * Menu resource IDs, type byte 0x0c, used for inflating options menus.
 */
public final class R$menu {
	public static final int activity_apitest = 0x7f0c0000;
	/** Creates a new instance of R$menu. */
	public R$menu() {
	}
}
