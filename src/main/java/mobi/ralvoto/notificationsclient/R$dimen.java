/*
 * Lists sixty-seven int identifiers for dimensions, all with the 0x7f06 prefix and filling
 * 0x7f060000 to 0x7f060042 exactly once each. Names are sorted alphabetically while values are
 * not, so a field's place in the file says nothing about its value. Each field is a compile-time
 * constant, which Java inlines into every class that reads it, so a changed value only reaches
 * those classes after they are recompiled.
 */
package mobi.ralvoto.notificationsclient;

public final class R$dimen {
	public static final int activity_horizontal_margin = 0x7f060000;
	public static final int activity_title_size = 0x7f060007;
	public static final int activity_vertical_margin = 0x7f060001;
	public static final int ad_height = 0x7f060026;
	public static final int btn_text_size = 0x7f060021;
	public static final int camera_shade_padding = 0x7f060032;
	public static final int espg_icon_paddingLeft = 0x7f060006;
	public static final int espg_textview_big_big_size = 0x7f060002;
	public static final int espg_textview_big_size = 0x7f060003;
	public static final int espg_textview_size = 0x7f060004;
	public static final int espg_textview_small_size = 0x7f060005;
	public static final int ralvoto_browser_promot_msg_height = 0x7f06000c;
	public static final int fm_highlight_textview_width_ch = 0x7f06002d;
	public static final int fm_highlight_textview_width_normal = 0x7f06002c;
	public static final int fmnewunlockview_height = 0x7f06002b;
	public static final int half_status_bar_height = 0x7f06000a;
	public static final int icon_paddingTop = 0x7f06000d;
	/**
	 * The ios_ entries form one run from 0x7f06000e to 0x7f060015: the two setting_line_custom
	 * margins take 0x7f06000e and 0x7f06000f, then the activity title, reture_btn title, container
	 * and list-line sizes follow.
	 */
	public static final int ios_activity_reture_btn_title_size = 0x7f060011;
	public static final int ios_activity_title_size = 0x7f060010;
	public static final int ios_container_descliption_size = 0x7f060013;
	public static final int ios_container_header_size = 0x7f060012;
	public static final int ios_list_line_body_text_size = 0x7f060015;
	public static final int ios_list_line_header_text_size = 0x7f060014;
	public static final int ios_setting_line_custom_margin_left = 0x7f06000e;
	public static final int ios_setting_line_custom_margin_right = 0x7f06000f;
	public static final int iphone_dlg_promot_btn_size = 0x7f06000b;
	/**
	 * These sizes run 0x7f06001b to 0x7f060020 in width-then-height pairs: item_width before
	 * item_height, then list_item and list_item_icon in the same order.
	 */
	public static final int item_height = 0x7f06001c;
	public static final int item_width = 0x7f06001b;
	public static final int keyguard_unlockscreen_status_line_font_size = 0x7f060023;
	public static final int keyguard_unlockscreen_title_font_size = 0x7f060022;
	public static final int keypad_line_height = 0x7f060024;
	public static final int license_iphone_dlg_promot_btn_size = 0x7f060008;
	public static final int list_item_height = 0x7f06001e;
	public static final int list_item_icon_height = 0x7f060020;
	public static final int list_item_icon_width = 0x7f06001f;
	public static final int list_item_width = 0x7f06001d;
	/**
	 * The lock_title entries lie in three runs: the layout height at 0x7f060029, the time and date
	 * sizes at 0x7f06002e to 0x7f060031, and the top padding, data padding and semicolon at
	 * 0x7f060036 to 0x7f060038.
	 */
	public static final int lock_title_data_padding = 0x7f060037;
	public static final int lock_title_date_padding_bottom = 0x7f060031;
	public static final int lock_title_date_textsize = 0x7f06002f;
	public static final int lock_title_layout_height = 0x7f060029;
	public static final int lock_title_time_margin_bottom = 0x7f060030;
	public static final int lock_title_time_textsize = 0x7f06002e;
	public static final int lock_title_top_padding = 0x7f060036;
	public static final int lock_title_top_semicolon = 0x7f060038;
	public static final int passcode_deittext_space_width = 0x7f060028;
	public static final int passcode_edittext_height = 0x7f060027;
	public static final int passcode_edittext_padding = 0x7f06002a;
	public static final int passcode_edittexts_layout_height = 0x7f060025;
	public static final int sb_pading_left = 0x7f06003d;
	public static final int sb_pading_right = 0x7f06003e;
	public static final int seekbar_padding = 0x7f06003f;
	public static final int setting_line_drawable_padding = 0x7f060018;
	public static final int setting_line_footer_margin_right = 0x7f060017;
	public static final int setting_line_header_margin_left = 0x7f060016;
	public static final int setting_line_padding_h = 0x7f060019;
	public static final int setting_line_padding_v = 0x7f06001a;
	public static final int slide_shade_padding = 0x7f060033;
	/**
	 * The status_bar text sizes and operator-name margin run from 0x7f060039 to 0x7f06003c, well
	 * apart from status_bar_height at 0x7f060009.
	 */
	public static final int status_bar_battery_textsize = 0x7f06003c;
	public static final int status_bar_height = 0x7f060009;
	public static final int status_bar_operator_name_margin_top = 0x7f060039;
	public static final int status_bar_operator_name_textsize = 0x7f06003a;
	public static final int status_bar_time_textsize = 0x7f06003b;
	public static final int time_top_margin = 0x7f060041;
	public static final int time_top_padding = 0x7f060042;
	public static final int workspace_cell_height = 0x7f060035;
	public static final int workspace_cell_height_music = 0x7f060040;
	public static final int workspace_cell_width = 0x7f060034;
}
