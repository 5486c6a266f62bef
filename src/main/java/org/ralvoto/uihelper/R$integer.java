/*
 * Names the app's integer resource ids, all with the 0x7f0a prefix. Each value is the id of an
 * integer resource, not the integer itself, and the compiler copies it into callers.
 */
package org.ralvoto.uihelper;

public final class R$integer {
	public static final int CELL_KEY_BACK = 0x7f0a0017;
	public static final int CELL_NOTINPUT = 0x7f0a000c;
	/**
	 * CELL_NUMBER_0 through CELL_NUMBER_9 are consecutive, so CELL_NUMBER_0 + d gives digit d for
	 * 0 to 9; for example d = 7 gives 0x7f0a000d + 7 = 0x7f0a0014, which is CELL_NUMBER_7.
	 * CELL_NOTINPUT sits just below the run and CELL_KEY_BACK just above it.
	 */
	public static final int CELL_NUMBER_0 = 0x7f0a000d;
	public static final int CELL_NUMBER_1 = 0x7f0a000e;
	public static final int CELL_NUMBER_2 = 0x7f0a000f;
	public static final int CELL_NUMBER_3 = 0x7f0a0010;
	public static final int CELL_NUMBER_4 = 0x7f0a0011;
	public static final int CELL_NUMBER_5 = 0x7f0a0012;
	public static final int CELL_NUMBER_6 = 0x7f0a0013;
	public static final int CELL_NUMBER_7 = 0x7f0a0014;
	public static final int CELL_NUMBER_8 = 0x7f0a0015;
	public static final int CELL_NUMBER_9 = 0x7f0a0016;
	public static final int lock_password_back_aspect = 0x7f0a0008;
	public static final int lock_password_back_item_scale = 0x7f0a000a;
	public static final int lock_password_back_scale = 0x7f0a0009;
	public static final int lock_password_back_width = 0x7f0a000b;
	public static final int lock_password_base = 0x7f0a0000;
	public static final int lock_password_display_number_scale = 0x7f0a0002;
	public static final int lock_password_display_scale = 0x7f0a0001;
	public static final int lock_password_framework_width = 0x7f0a0006;
	public static final int lock_password_grid_width = 0x7f0a0007;
	public static final int lock_password_number_scale = 0x7f0a0003;
	public static final int lock_password_round_radius_rx = 0x7f0a0004;
	public static final int lock_password_round_radius_ry = 0x7f0a0005;

	/** Creates a new instance of R$integer. */
	public R$integer() {
	}
}
