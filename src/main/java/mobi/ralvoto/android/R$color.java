/*
 * Gives each color resource an integer ID for Android's resource lookups, laid out as package byte
 * 0x7f, type byte 0x09 and a 16-bit entry index; the fields sort by name, not by ID.
 */
package mobi.ralvoto.android;

/**
 * Each field is a static final int constant, so Java copies its value into every class that reads
 * it; code built against old values keeps them until it is rebuilt.
 */
public final class R$color {
	public static final int bg_main=0x7f09001b;
	public static final int btn_text_disable=0x7f09001e;
	public static final int btn_text_normal_0=0x7f09001c;
	public static final int btn_text_normal_1=0x7f09001d;
	public static final int esbg_bottom_selected_color=0x7f090008;
	public static final int espg_background_color=0x7f090007;
	public static final int espg_black_color=0x7f090002;
	public static final int espg_bt_download_color=0x7f090001;
	/**
	 * Example: 0x7f090000 splits into package 0x7f, type 0x09 and entry 0x0000, the lowest color
	 * entry here.
	 */
	public static final int espg_bt_install_color=0x7f090000;
	public static final int espg_gray_color=0x7f090005;
	public static final int espg_green_color=0x7f090004;
	public static final int espg_item_color=0x7f090006;
	public static final int espg_red_color=0x7f090003;
	public static final int info_bg_0=0x7f090020;
	public static final int info_bg_1=0x7f090021;
	public static final int ios_navigation_bar_text_color=0x7f09000c;
	public static final int ios_navigation_bar_text_shadow_color=0x7f09000d;
	public static final int ios_navigation_bar_title_color=0x7f09000e;
	public static final int ios_navigation_bar_title_shadow_color=0x7f09000f;
	public static final int ios_setting_bg_line_color=0x7f090014;
	public static final int ios_setting_label_color=0x7f090010;
	public static final int ios_setting_text_edit_color=0x7f090012;
	public static final int ios_setting_text_hint_color=0x7f090011;
	public static final int ios_setting_text_shadow_color=0x7f090013;
	public static final int lock_password_display_bk_color=0x7f090017;
	public static final int lock_password_display_input_color=0x7f090018;
	public static final int lock_password_focus_color=0x7f09001a;
	public static final int lock_password_framework_color=0x7f090015;
	public static final int lock_password_grid_color=0x7f090016;
	public static final int lock_password_number_color=0x7f090019;
	public static final int new_status_bar_shadow_color=0x7f09000b;
	public static final int preferenceblue=0x7f090022;
	/**
	 * 0x7f090023 holds entry 0x23, the highest; with entries 0x00 to 0x23 each used once, the 36
	 * fields leave no gap in the color type.
	 */
	public static final int radio_colors=0x7f090023;
	public static final int tab_text=0x7f09001f;
	public static final int title_bar_text_color=0x7f090009;
	public static final int title_bar_title_color=0x7f09000a;
}
