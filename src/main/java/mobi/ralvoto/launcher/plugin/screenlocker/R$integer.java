/*
 * Maps integer resource names to the IDs that Resources.getInteger takes. The constants are
 * resource IDs, not the numbers themselves: CELL_NUMBER_0 holds 0x7f0a000d, and the value it names
 * comes only from the resource.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

public final class R$integer {
	/**
	 * The twelve lock_password fields take entries 0x00 to 0x0b, in declaration order.
	 */
	public static final int lock_password_base                  = 0x7f0a0000;
	public static final int lock_password_display_scale         = 0x7f0a0001;
	public static final int lock_password_display_number_scale  = 0x7f0a0002;
	public static final int lock_password_number_scale          = 0x7f0a0003;  
	public static final int lock_password_round_radius_rx       = 0x7f0a0004;
	public static final int lock_password_round_radius_ry       = 0x7f0a0005;
	public static final int lock_password_framework_width       = 0x7f0a0006;
	public static final int lock_password_grid_width            = 0x7f0a0007;
	public static final int lock_password_back_aspect           = 0x7f0a0008;
	public static final int lock_password_back_scale            = 0x7f0a0009;
	public static final int lock_password_back_item_scale       = 0x7f0a000a;
	public static final int lock_password_back_width            = 0x7f0a000b;
	
	
	/**
	 * The run continues: CELL_NOTINPUT is 0x0c, the digits 0x0d to 0x16 and CELL_KEY_BACK 0x17. So
	 * CELL_NUMBER_n equals CELL_NUMBER_0 plus n for n from 0 to 9; for example, 0x7f0a000d + 3 =
	 * 0x7f0a0010.
	 */
	public static final int CELL_NOTINPUT = 0x7f0a000c;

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

	public static final int CELL_KEY_BACK = 0x7f0a0017;

}
