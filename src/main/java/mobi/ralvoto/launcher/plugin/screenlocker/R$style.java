/*
 * Maps style and theme names to resource IDs, usable where Android takes a style or theme, such as
 * Activity.setTheme. The 21 fields use each entry 0x00 to 0x14 of type 0x08 once.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

public final class R$style {
	public static final int AppBaseTheme = 0x7f080000;

	/**
	 * Application theme.
	 */
	public static final int AppTheme = 0x7f080001;

	public static final int Theme_Transparent = 0x7f080002;

	public static final int rotation_load_dialog = 0x7f080003;

	public static final int custom_dialog = 0x7f080004;

	public static final int titleLayoutStyle = 0x7f080005;

	public static final int titleTextStyle = 0x7f080006;

	public static final int WorkspaceIcon = 0x7f080008;

	public static final int WorkspaceIcon_Portrait = 0x7f080009;

	public static final int IPhoneDialog = 0x7f08000a;

	public static final int IPhoneAlertDialogWindowAnim = 0x7f08000b;

	/**
	 * 0x07 is declared out of order, between titleTextStyle 0x06 and alert_custom_dialog 0x0c.
	 */
	public static final int license_IPhoneDialog = 0x7f080007;

	public static final int alert_custom_dialog = 0x7f08000c;

	public static final int fm_lock_head = 0x7f08000d;
	public static final int fm_lock_time = 0x7f08000e;
	public static final int fm_lock_date = 0x7f08000f;
	public static final int fm_lock_foot = 0x7f080010;

	public static final int notification_title_style = 0x7f080011;
	public static final int notification_time_style = 0x7f080012;
	public static final int main_theme = 0x7f080013;
	public static final int setting_text_style = 0x7f080014;
}
