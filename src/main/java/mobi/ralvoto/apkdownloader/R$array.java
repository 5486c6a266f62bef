/*
 * Maps array resource names to int IDs of type 0x0b under package 0x7f, with the low 16 bits
 * giving the entry index.
 */
package mobi.ralvoto.apkdownloader;

public final class R$array {
	public final static int share_contents = 0x7f0b0000;
	
	/**
	 * The settingsN names do not follow ID order: settings0 is index 1, settings5 is index 2 and
	 * settings2 is index 7, so the digit in a name is not its index.
	 */
	public final static int settings0 = 0x7f0b0001;

	public final static int settings5 = 0x7f0b0002;

	public final static int settings6 = 0x7f0b0003;

	public final static int settings7 = 0x7f0b0004;

	public final static int settings3 = 0x7f0b0005;

	public final static int settings4 = 0x7f0b0006;

	public final static int settings2 = 0x7f0b0007;

	public final static int elp_screenlocker_settings_debug = 0x7f0b0008;

	public final static int lockscreen = 0x7f0b0009;

	public final static int elp_screenlocker_requier_passcode = 0x7f0b000a;

	public final static int requier_passcode_items = 0x7f0b000b;

	public final static int wallpapersettings = 0x7f0b000c;

	public final static int slidlocksettings = 0x7f0b000d;
	public final static int widgetsettings = 0x7f0b000e;

	public final static int settings_about_item = 0x7f0b000f;

	public final static int locksoundsettings = 0x7f0b0010;

	public final static int unlocksoundsettings = 0x7f0b0011;

	public final static int chargesoundsettings = 0x7f0b0012;

	public final static int voicesettings = 0x7f0b0013;

	/**
	 * settings_end carries the highest index, 0x14, so the twenty-one array IDs span 0x7f0b0000 to
	 * 0x7f0b0014 with none repeated.
	 */
	public static final int settings_end = 0x7f0b0014;
}
