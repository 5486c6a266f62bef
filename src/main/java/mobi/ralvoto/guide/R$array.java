/*
 * Array resource IDs sharing type byte 0x0b; the low 16 bits are entry indexes 0 through 0x14,
 * each used once, declared out of numeric order.
 */
package mobi.ralvoto.guide;

public final class R$array {
	public static final int settings0 = 0x7f0b0001;
	public static final int unlocksoundsettings = 0x7f0b0011;
	public static final int voicesettings = 0x7f0b0013;
	public static final int share_contents = 0x7f0b0000;
	public static final int elp_screenlocker_requier_passcode = 0x7f0b000a;
	public static final int settings_about_item = 0x7f0b000f;
	public static final int slidlocksettings = 0x7f0b000d;
	public static final int requier_passcode_items = 0x7f0b000b;
	/**
	 * Index does not follow the digit in a name: settings6 is entry 3 while settings2 (0x7f0b0007)
	 * is entry 7, so never derive one ID from another by arithmetic.
	 */
	public static final int settings6 = 0x7f0b0003;
	public static final int wallpapersettings = 0x7f0b000c;
	public static final int settings2 = 0x7f0b0007;
	public static final int settings3 = 0x7f0b0005;
	public static final int settings4 = 0x7f0b0006;
	public static final int settings7 = 0x7f0b0004;
	public static final int widgetsettings = 0x7f0b000e;
	public static final int settings5 = 0x7f0b0002;
	public static final int lockscreen = 0x7f0b0009;
	public static final int elp_screenlocker_settings_debug = 0x7f0b0008;
	public static final int chargesoundsettings = 0x7f0b0012;
	public static final int locksoundsettings = 0x7f0b0010;
	public static final int settings_end = 0x7f0b0014;
}
