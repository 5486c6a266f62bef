/*
 * Holds one public int constant per drawable name, so other code can refer to a drawable by a
 * symbolic name instead of a raw number. No methods, state or call order are involved: every
 * member is a static final int set from a constant, so javac copies the value into each class that
 * reads it, and a changed value only reaches callers that are recompiled. All 357 values share the
 * high half 0x7f02, and their low halves cover 0x0000 through 0x0164 with each number used exactly
 * once, so no two names share an ID. Names run in alphabetical order and values rise with them
 * except in the last three entries.
 */
package mobi.ralvoto.RalvotoMobilePortal.helper;

/**
 * The class is final, so no subclass can add or shadow entries, and nothing here needs an
 * instance; members are read through the class name, e.g. R$drawable.logo yields 0x7f0200cd.
 */
public final class R$drawable {
    /**
     * The first entry takes low half 0x0000 and each following line adds one, so from here through
     * trans_status_bar an entry's low half equals its zero-based position in the list; for example
     * baidu is the sixth entry and holds 0x0005.
     */
    public static final int alertex_dlg_bk_custom = 0x7f020000;
    public static final int arrow_btn_slot = 0x7f020001;
    public static final int arrow_left = 0x7f020002;
    public static final int arrow_left_light = 0x7f020003;
    public static final int arrow_left_normal = 0x7f020004;
    public static final int baidu = 0x7f020005;
    public static final int basepic = 0x7f020006;
    /**
     * The bg_ names form one unbroken run from bg_bar_volume at 0x0007 to bg_volume_music_bg at
     * 0x0028, 34 entries, because they share the prefix and sort together.
     */
    public static final int bg_bar_volume = 0x7f020007;
    public static final int bg_blank_psw = 0x7f020008;
    public static final int bg_blank_setting = 0x7f020009;
    public static final int bg_btn_slot = 0x7f02000a;
    public static final int bg_contact_with_header_shadow = 0x7f02000b;
    public static final int bg_false_setting = 0x7f02000c;
    public static final int bg_falsepsw = 0x7f02000d;
    public static final int bg_footer = 0x7f02000e;
    public static final int bg_header_black = 0x7f02000f;
    public static final int bg_header_music = 0x7f020010;
    public static final int bg_header_red = 0x7f020011;
    /**
     * The four black keypad row backgrounds are not contiguous: the _click entry sorts between 789
     * and w0, so they hold 0x12, 0x13, 0x14 and 0x16, and adding 3 to bg_keypad_black_123 gives
     * bg_keypad_black_click, not bg_keypad_black_w0.
     */
    public static final int bg_keypad_black_123 = 0x7f020012;
    public static final int bg_keypad_black_456 = 0x7f020013;
    public static final int bg_keypad_black_789 = 0x7f020014;
    public static final int bg_keypad_black_click = 0x7f020015;
    public static final int bg_keypad_black_w0 = 0x7f020016;
    public static final int bg_keypad_setting_middle = 0x7f020017;
    public static final int bg_keypad_setting_top = 0x7f020018;
    public static final int bg_keypad_setting_top_click = 0x7f020019;
    public static final int bg_keypad_setting_white = 0x7f02001a;
    public static final int bg_keypad_setting_white_click = 0x7f02001b;
    public static final int bg_loading = 0x7f02001c;
    public static final int bg_menu = 0x7f02001d;
    public static final int bg_shine = 0x7f02001e;
    public static final int bg_slot_lock = 0x7f02001f;
    public static final int bg_slot_notification = 0x7f020020;
    public static final int bg_slot_volume = 0x7f020021;
    public static final int bg_statusbar_red = 0x7f020022;
    public static final int bg_theme_white = 0x7f020023;
    public static final int bg_toast = 0x7f020024;
    public static final int bg_toptab = 0x7f020025;
    public static final int bg_volume = 0x7f020026;
    public static final int bg_volume_music = 0x7f020027;
    public static final int bg_volume_music_bg = 0x7f020028;
    public static final int bright_less = 0x7f020029;
    public static final int bright_more = 0x7f02002a;
    /**
     * State variants of one button sort as click, normal, unavaliable, so where all three exist
     * they sit at base, base+1 and base+2: apply is 0x30 to 0x32, preview 0x42 to 0x44, and save
     * 0x45 to 0x47.
     */
    public static final int btn_adv = 0x7f02002b;
    public static final int btn_alarm_hover = 0x7f02002c;
    public static final int btn_alarm_ok_se = 0x7f02002d;
    public static final int btn_alarm_yes_normal = 0x7f02002e;
    public static final int btn_apply = 0x7f02002f;
    public static final int btn_apply_menu_click = 0x7f020030;
    public static final int btn_apply_menu_normal = 0x7f020031;
    public static final int btn_apply_menu_unavaliable = 0x7f020032;
    /**
     * btn_back has only click and normal states, at 0x34 and 0x35, and btn_discount uses a null
     * variant in the third slot at 0x39, so the base+2 pattern does not carry over to these two.
     */
    public static final int btn_back = 0x7f020033;
    public static final int btn_back_menu_click = 0x7f020034;
    public static final int btn_back_menu_normal = 0x7f020035;
    public static final int btn_camera = 0x7f020036;
    public static final int btn_discount_menu_click = 0x7f020037;
    public static final int btn_discount_menu_normal = 0x7f020038;
    public static final int btn_discount_menu_null = 0x7f020039;
    public static final int btn_grabber = 0x7f02003a;
    public static final int btn_handle_volume = 0x7f02003b;
    public static final int btn_hot_click = 0x7f02003c;
    public static final int btn_hot_normal = 0x7f02003d;
    public static final int btn_info = 0x7f02003e;
    public static final int btn_info_menu_click = 0x7f02003f;
    public static final int btn_info_menu_normal = 0x7f020040;
    public static final int btn_preview = 0x7f020041;
    public static final int btn_preview_menu_click = 0x7f020042;
    public static final int btn_preview_menu_normal = 0x7f020043;
    public static final int btn_preview_menu_unavaliable = 0x7f020044;
    public static final int btn_save_menu_click = 0x7f020045;
    public static final int btn_save_menu_normal = 0x7f020046;
    public static final int btn_save_menu_unavaliable = 0x7f020047;
    public static final int btn_slot = 0x7f020048;
    public static final int btn_today_click = 0x7f020049;
    public static final int btn_today_normal = 0x7f02004a;
    /**
     * Entries from here to espiermobi are single names with no state variants, each one above the
     * last, from 0x4b to 0x50.
     */
    public static final int camera_bg = 0x7f02004b;
    public static final int cutline = 0x7f02004c;
    public static final int default_icon = 0x7f02004d;
    public static final int default_item_bk = 0x7f02004e;
    public static final int esa_divider = 0x7f02004f;
    public static final int espiermobi = 0x7f020050;
    /**
     * Every fm_ name (not fmlib_) lies in one run from 0x51 to 0x7a, because the underscore after
     * fm sorts before the letter l in fmlib.
     */
    public static final int fm_bg_dail_top = 0x7f020051;
    public static final int fm_bg_dail_top_noline_bottom = 0x7f020052;
    public static final int fm_bg_unlock_top_buttom = 0x7f020053;
    public static final int fm_bg_unlock_transparent = 0x7f020054;
    /**
     * The battery images come in plain and _warn pairs, so each warn image is one above its plain
     * image: fm_img_battery_ne 0x56 and its warn form 0x57, fm_img_battery_pe 0x58 and 0x59,
     * fm_img_power 0x5c and 0x5d.
     */
    public static final int fm_img_battery_bg = 0x7f020055;
    public static final int fm_img_battery_ne = 0x7f020056;
    public static final int fm_img_battery_ne_warn = 0x7f020057;
    public static final int fm_img_battery_pe = 0x7f020058;
    public static final int fm_img_battery_pe_warn = 0x7f020059;
    public static final int fm_img_lock_slider = 0x7f02005a;
    public static final int fm_img_lock_slider_bg = 0x7f02005b;
    public static final int fm_img_power = 0x7f02005c;
    public static final int fm_img_power_warn = 0x7f02005d;
    /**
     * The ten digit keys are contiguous and in numeric order, so fm_keypad_key_0 plus n gives
     * digit n for n from 0 to 9: 0x5e + 9 = 0x67 is key_9, and 0x5e + 10 = 0x68 is
     * fm_keypad_key_del.
     */
    public static final int fm_keypad_key_0 = 0x7f02005e;
    public static final int fm_keypad_key_1 = 0x7f02005f;
    public static final int fm_keypad_key_2 = 0x7f020060;
    public static final int fm_keypad_key_3 = 0x7f020061;
    public static final int fm_keypad_key_4 = 0x7f020062;
    public static final int fm_keypad_key_5 = 0x7f020063;
    public static final int fm_keypad_key_6 = 0x7f020064;
    public static final int fm_keypad_key_7 = 0x7f020065;
    public static final int fm_keypad_key_8 = 0x7f020066;
    public static final int fm_keypad_key_9 = 0x7f020067;
    public static final int fm_keypad_key_del = 0x7f020068;
    public static final int fm_lockscreen_emergency = 0x7f020069;
    public static final int fm_new_notification_bg = 0x7f02006a;
    public static final int fm_new_single_bg = 0x7f02006b;
    public static final int fm_new_transpreint_bg = 0x7f02006c;
    public static final int fm_password_bottom = 0x7f02006d;
    public static final int fm_password_error_top = 0x7f02006e;
    public static final int fm_password_top = 0x7f02006f;
    /**
     * The three passcode key backgrounds sort middle, top, white, so they hold 0x70, 0x71 and 0x72
     * in that order, unlike the visual top-to-bottom order their names might suggest.
     */
    public static final int fm_setpasscode_keypad_key_bg_middle = 0x7f020070;
    public static final int fm_setpasscode_keypad_key_bg_top = 0x7f020071;
    public static final int fm_setpasscode_keypad_key_bg_white = 0x7f020072;
    public static final int fm_single_notification_bg = 0x7f020073;
    public static final int fm_transition_bg = 0x7f020074;
    /**
     * The four unlock key row backgrounds are contiguous from 0x75 to 0x78, in the order 123, 456,
     * 789, w0, and fm_unlock_keypad_key_del follows at 0x79.
     */
    public static final int fm_unlock_keypad_key_bg_123 = 0x7f020075;
    public static final int fm_unlock_keypad_key_bg_456 = 0x7f020076;
    public static final int fm_unlock_keypad_key_bg_789 = 0x7f020077;
    public static final int fm_unlock_keypad_key_bg_w0 = 0x7f020078;
    public static final int fm_unlock_keypad_key_del = 0x7f020079;
    public static final int fm_unlock_passcode_input = 0x7f02007a;
    /**
     * Each round-rectangle shape has a normal image followed by its pressed image, bottom 0x7d and
     * 0x7e, center 0x7f and 0x80, plain 0x81 and 0x82, top 0x83 and 0x84, and the four matching
     * selectors follow at 0x85 to 0x88 in the same shape order.
     */
    public static final int fmlib_add_button_blue_viewhover = 0x7f02007b;
    public static final int fmlib_add_button_viewhover = 0x7f02007c;
    public static final int fmlib_ic_round_rectangle_bottom_normal = 0x7f02007d;
    public static final int fmlib_ic_round_rectangle_bottom_pressed = 0x7f02007e;
    public static final int fmlib_ic_round_rectangle_center_normal = 0x7f02007f;
    public static final int fmlib_ic_round_rectangle_center_pressed = 0x7f020080;
    public static final int fmlib_ic_round_rectangle_normal = 0x7f020081;
    public static final int fmlib_ic_round_rectangle_pressed = 0x7f020082;
    public static final int fmlib_ic_round_rectangle_top_normal = 0x7f020083;
    public static final int fmlib_ic_round_rectangle_top_pressed = 0x7f020084;
    public static final int fmlib_round_rectangle_bottom_selector = 0x7f020085;
    public static final int fmlib_round_rectangle_center_selector = 0x7f020086;
    public static final int fmlib_round_rectangle_selector = 0x7f020087;
    public static final int fmlib_round_rectangle_top_selector = 0x7f020088;
    public static final int fmlib_title_left_btn_done_selector = 0x7f020089;
    /**
     * The twelve guide_ entries run unbroken from 0x8a to 0x95, with the plain theme background at
     * 0x8a and its selected form at 0x8b.
     */
    public static final int guide_bg_theme_bgpic = 0x7f02008a;
    public static final int guide_bg_theme_bgpicselected = 0x7f02008b;
    public static final int guide_download = 0x7f02008c;
    public static final int guide_failed_to_load = 0x7f02008d;
    public static final int guide_ic_launcher = 0x7f02008e;
    public static final int guide_icon_substitude = 0x7f02008f;
    public static final int guide_installed = 0x7f020090;
    public static final int guide_listview_divider = 0x7f020091;
    public static final int guide_pic = 0x7f020092;
    public static final int guide_similarity = 0x7f020093;
    public static final int guide_skip = 0x7f020094;
    public static final int guide_theme_row_item_se = 0x7f020095;
    public static final int ic_action_search = 0x7f020096;
    public static final int ic_icdesign_point = 0x7f020097;
    public static final int ic_launcher = 0x7f020098;
    public static final int ic_loading_error = 0x7f020099;
    public static final int icon = 0x7f02009a;
    /**
     * Loading frames sort by text, not by number, so icon_loading10, 11 and 12 sit between
     * icon_loading1 and icon_loading2; icon_loading1 + 1 is 0x9c, which is icon_loading10, so
     * frames must be picked by name rather than by offset from the first one.
     */
    public static final int icon_loading1 = 0x7f02009b;
    public static final int icon_loading10 = 0x7f02009c;
    public static final int icon_loading11 = 0x7f02009d;
    public static final int icon_loading12 = 0x7f02009e;
    public static final int icon_loading2 = 0x7f02009f;
    public static final int icon_loading3 = 0x7f0200a0;
    public static final int icon_loading4 = 0x7f0200a1;
    public static final int icon_loading5 = 0x7f0200a2;
    public static final int icon_loading6 = 0x7f0200a3;
    public static final int icon_loading7 = 0x7f0200a4;
    public static final int icon_loading8 = 0x7f0200a5;
    public static final int icon_loading9 = 0x7f0200a6;
    public static final int icon_toast = 0x7f0200a7;
    /**
     * Each ioslike_ button name without a state suffix sorts ahead of its own state images: the
     * left arrow button is 0xa8 with normal and pressed at 0xa9 and 0xaa, and the right button is
     * 0xaf with its states at 0xb0 and 0xb1.
     */
    public static final int ioslike_arrow_left_btn = 0x7f0200a8;
    public static final int ioslike_arrow_left_btn_normal = 0x7f0200a9;
    public static final int ioslike_arrow_left_btn_pressed = 0x7f0200aa;
    /**
     * The four list item backgrounds sort first, item, last, single, so they hold 0xab to 0xae in
     * that order.
     */
    public static final int ioslike_listview_first_item = 0x7f0200ab;
    public static final int ioslike_listview_item = 0x7f0200ac;
    public static final int ioslike_listview_last_item = 0x7f0200ad;
    public static final int ioslike_listview_single_item = 0x7f0200ae;
    public static final int ioslike_right_btn = 0x7f0200af;
    public static final int ioslike_right_btn_normal = 0x7f0200b0;
    public static final int ioslike_right_btn_pressed = 0x7f0200b1;
    /**
     * Both toggle colours and the mask share one run: blue 0xb2, mask 0xb3, orange 0xb4, because
     * mask falls between the colour names.
     */
    public static final int ioslike_toggle_blue = 0x7f0200b2;
    public static final int ioslike_toggle_mask = 0x7f0200b3;
    public static final int ioslike_toggle_orange = 0x7f0200b4;
    /**
     * The three button states sort disable, normal, press at 0xb5 to 0xb7, and iphone_button,
     * whose name is longer than the shared iphone_btn prefix, comes after them at 0xb8.
     */
    public static final int iphone_btn_disable = 0x7f0200b5;
    public static final int iphone_btn_normal = 0x7f0200b6;
    public static final int iphone_btn_press = 0x7f0200b7;
    public static final int iphone_button = 0x7f0200b8;
    /**
     * The six dialog entries from iphone_dlg_bk 0xb9 to iphone_dlg_btn_press 0xbe have license_
     * twins at 0xc1 to 0xc6, each exactly 8 higher: 0xba + 8 = 0xc2,
     * license_iphone_dlg_btn_negative.
     */
    public static final int iphone_dlg_bk = 0x7f0200b9;
    public static final int iphone_dlg_btn_negative = 0x7f0200ba;
    public static final int iphone_dlg_btn_neutral = 0x7f0200bb;
    public static final int iphone_dlg_btn_normal = 0x7f0200bc;
    public static final int iphone_dlg_btn_positive = 0x7f0200bd;
    public static final int iphone_dlg_btn_press = 0x7f0200be;
    public static final int iphone_navigation_bar_bk = 0x7f0200bf;
    public static final int iphone_navigation_bk_color = 0x7f0200c0;
    public static final int license_iphone_dlg_bk = 0x7f0200c1;
    public static final int license_iphone_dlg_btn_negative = 0x7f0200c2;
    public static final int license_iphone_dlg_btn_neutral = 0x7f0200c3;
    public static final int license_iphone_dlg_btn_normal = 0x7f0200c4;
    public static final int license_iphone_dlg_btn_positive = 0x7f0200c5;
    public static final int license_iphone_dlg_btn_press = 0x7f0200c6;
    /**
     * The two divider names differ only in prefix and hold neighbouring values, 0xc7 and 0xc8,
     * with the selector at 0xc9.
     */
    public static final int list_divider = 0x7f0200c7;
    public static final int listview_divider = 0x7f0200c8;
    public static final int listview_selector = 0x7f0200c9;
    public static final int loading = 0x7f0200ca;
    public static final int loading_bottle = 0x7f0200cb;
    public static final int loading_mask = 0x7f0200cc;
    public static final int logo = 0x7f0200cd;
    public static final int notification_line = 0x7f0200ce;
    /**
     * Keypad digit images repeat in triples of black, setting and setting_click, so for digit n
     * the black image is 0xcf + 3n, the setting image 0xd0 + 3n and the click image 0xd1 + 3n; for
     * n = 9 that gives 0xea, 0xeb and 0xec.
     */
    public static final int pic_0_keypad_black = 0x7f0200cf;
    public static final int pic_0_keypad_setting = 0x7f0200d0;
    public static final int pic_0_setting_click = 0x7f0200d1;
    public static final int pic_1_keypad_black = 0x7f0200d2;
    public static final int pic_1_keypad_setting = 0x7f0200d3;
    public static final int pic_1_setting_click = 0x7f0200d4;
    public static final int pic_2_keypad_black = 0x7f0200d5;
    public static final int pic_2_keypad_setting = 0x7f0200d6;
    public static final int pic_2_setting_click = 0x7f0200d7;
    public static final int pic_3_keypad_black = 0x7f0200d8;
    public static final int pic_3_keypad_setting = 0x7f0200d9;
    public static final int pic_3_setting_click = 0x7f0200da;
    public static final int pic_4_keypad_black = 0x7f0200db;
    public static final int pic_4_keypad_setting = 0x7f0200dc;
    public static final int pic_4_setting_click = 0x7f0200dd;
    public static final int pic_5_keypad_black = 0x7f0200de;
    public static final int pic_5_keypad_setting = 0x7f0200df;
    public static final int pic_5_setting_click = 0x7f0200e0;
    public static final int pic_6_keypad_black = 0x7f0200e1;
    public static final int pic_6_keypad_setting = 0x7f0200e2;
    public static final int pic_6_setting_click = 0x7f0200e3;
    public static final int pic_7_keypad_black = 0x7f0200e4;
    public static final int pic_7_keypad_setting = 0x7f0200e5;
    public static final int pic_7_setting_click = 0x7f0200e6;
    public static final int pic_8_keypad_black = 0x7f0200e7;
    public static final int pic_8_keypad_setting = 0x7f0200e8;
    public static final int pic_8_setting_click = 0x7f0200e9;
    public static final int pic_9_keypad_black = 0x7f0200ea;
    public static final int pic_9_keypad_setting = 0x7f0200eb;
    public static final int pic_9_setting_click = 0x7f0200ec;
    public static final int pic_arrow = 0x7f0200ed;
    /**
     * The delete key images follow the digits with the same three-way order, at 0xee, 0xef and
     * 0xf0, but pic_arrow at 0xed sits between digit 9 and delete, so the stride-3 formula with n
     * = 10 lands on the wrong entries.
     */
    public static final int pic_delete_keypad_black = 0x7f0200ee;
    public static final int pic_delete_keypad_setting = 0x7f0200ef;
    public static final int pic_delete_setting_click = 0x7f0200f0;
    public static final int pic_line_keypad = 0x7f0200f1;
    public static final int pic_line_keypad_setting = 0x7f0200f2;
    public static final int rectangle_pressed = 0x7f0200f3;
    public static final int round = 0x7f0200f4;
    /**
     * The three rounded corner pressed shapes sort bottom, full, top at 0xf5 to 0xf7, one step
     * each.
     */
    public static final int round_corner_bottom_pressed = 0x7f0200f5;
    public static final int round_corner_full_pressed = 0x7f0200f6;
    public static final int round_corner_top_pressed = 0x7f0200f7;
    public static final int seekbar_img = 0x7f0200f8;
    public static final int seekbar_style = 0x7f0200f9;
    public static final int seekbar_thumb = 0x7f0200fa;
    public static final int segment_button = 0x7f0200fb;
    public static final int segment_grey = 0x7f0200fc;
    public static final int segment_grey_focus = 0x7f0200fd;
    public static final int segment_grey_press = 0x7f0200fe;
    /**
     * Each radio segment position comes as base, focus, press; grey left, middle and right start
     * at 0xff, 0x102 and 0x105, three apart, and the white set repeats the layout from 0x10b, with
     * plain left, middle and right at 0x108 to 0x10a between the two.
     */
    public static final int segment_radio_grey_left = 0x7f0200ff;
    public static final int segment_radio_grey_left_focus = 0x7f020100;
    public static final int segment_radio_grey_left_press = 0x7f020101;
    public static final int segment_radio_grey_middle = 0x7f020102;
    public static final int segment_radio_grey_middle_focus = 0x7f020103;
    public static final int segment_radio_grey_middle_press = 0x7f020104;
    public static final int segment_radio_grey_right = 0x7f020105;
    public static final int segment_radio_grey_right_focus = 0x7f020106;
    public static final int segment_radio_grey_right_press = 0x7f020107;
    public static final int segment_radio_left = 0x7f020108;
    public static final int segment_radio_middle = 0x7f020109;
    public static final int segment_radio_right = 0x7f02010a;
    public static final int segment_radio_white_left = 0x7f02010b;
    public static final int segment_radio_white_left_focus = 0x7f02010c;
    public static final int segment_radio_white_left_press = 0x7f02010d;
    public static final int segment_radio_white_middle = 0x7f02010e;
    public static final int segment_radio_white_middle_focus = 0x7f02010f;
    public static final int segment_radio_white_middle_press = 0x7f020110;
    public static final int segment_radio_white_right = 0x7f020111;
    public static final int segment_radio_white_right_focus = 0x7f020112;
    public static final int segment_radio_white_right_press = 0x7f020113;
    /**
     * segment_white and its focus form are at 0x114 and 0x115, with no press form, unlike
     * segment_grey, which has focus and press at 0xfd and 0xfe.
     */
    public static final int segment_white = 0x7f020114;
    public static final int segment_white_focus = 0x7f020115;
    public static final int select = 0x7f020116;
    public static final int settings_bg = 0x7f020117;
    public static final int slide_round_normal = 0x7f020118;
    public static final int slide_round_pressed = 0x7f020119;
    public static final int sound_off = 0x7f02011a;
    public static final int sound_on = 0x7f02011b;
    /**
     * Battery levels sort as text, so the order 0, 10, 100, 20, 28, 43, 51, 71, 85 maps to 0x11c
     * through 0x124; 100 sits third at 0x11e, so a level must be mapped by name, not by adding a
     * step count to the 0 entry.
     */
    public static final int stat_noti_battery_0 = 0x7f02011c;
    public static final int stat_noti_battery_10 = 0x7f02011d;
    public static final int stat_noti_battery_100 = 0x7f02011e;
    public static final int stat_noti_battery_20 = 0x7f02011f;
    public static final int stat_noti_battery_28 = 0x7f020120;
    public static final int stat_noti_battery_43 = 0x7f020121;
    public static final int stat_noti_battery_51 = 0x7f020122;
    public static final int stat_noti_battery_71 = 0x7f020123;
    public static final int stat_noti_battery_85 = 0x7f020124;
    public static final int stat_noti_battery_charge_anim0 = 0x7f020125;
    public static final int stat_noti_battery_charge_anim0_finish = 0x7f020126;
    public static final int stat_noti_data_bluetooth = 0x7f020127;
    public static final int stat_noti_data_clock = 0x7f020128;
    public static final int stat_noti_data_flaight = 0x7f020129;
    public static final int stat_noti_data_vpn = 0x7f02012a;
    public static final int stat_noti_locationserices = 0x7f02012b;
    public static final int stat_noti_orientation_lock = 0x7f02012c;
    /**
     * The five signal strength images are contiguous and numeric, so stat_noti_signal_wt_0 plus
     * bars gives the image for 0 to 4 bars, 0x12d to 0x131; the stat_sys_ set works the same way
     * from 0x153.
     */
    public static final int stat_noti_signal_wt_0 = 0x7f02012d;
    public static final int stat_noti_signal_wt_1 = 0x7f02012e;
    public static final int stat_noti_signal_wt_2 = 0x7f02012f;
    public static final int stat_noti_signal_wt_3 = 0x7f020130;
    public static final int stat_noti_signal_wt_4 = 0x7f020131;
    /**
     * Only levels 0, 0 fully, 2 fully and 4 fully exist for wifi, at 0x132 to 0x135, so no offset
     * from the 0 entry reaches levels 1 or 3.
     */
    public static final int stat_noti_wifi_signal_0 = 0x7f020132;
    public static final int stat_noti_wifi_signal_0_fully = 0x7f020133;
    public static final int stat_noti_wifi_signal_2_fully = 0x7f020134;
    public static final int stat_noti_wifi_signal_4_fully = 0x7f020135;
    /**
     * The bare stat_sys_battery name sorts ahead of its numbered forms, so it takes 0x136 and the
     * level images start at 0x137, one higher than a count from stat_sys_battery alone would
     * suggest.
     */
    public static final int stat_sys_battery = 0x7f020136;
    public static final int stat_sys_battery_0 = 0x7f020137;
    public static final int stat_sys_battery_10 = 0x7f020138;
    public static final int stat_sys_battery_100 = 0x7f020139;
    public static final int stat_sys_battery_20 = 0x7f02013a;
    public static final int stat_sys_battery_28 = 0x7f02013b;
    public static final int stat_sys_battery_43 = 0x7f02013c;
    public static final int stat_sys_battery_51 = 0x7f02013d;
    public static final int stat_sys_battery_71 = 0x7f02013e;
    public static final int stat_sys_battery_85 = 0x7f02013f;
    /**
     * stat_sys_battery_charge at 0x140 precedes its animation frame 0x141 and the finished frame
     * 0x142, because the shorter name sorts first.
     */
    public static final int stat_sys_battery_charge = 0x7f020140;
    public static final int stat_sys_battery_charge_anim0 = 0x7f020141;
    public static final int stat_sys_battery_charge_anim0_finish = 0x7f020142;
    public static final int stat_sys_data_bluetooth = 0x7f020143;
    public static final int stat_sys_data_bluetooth_connected = 0x7f020144;
    public static final int stat_sys_data_clock = 0x7f020145;
    /**
     * The nine connected data type images run from 1x at 0x146 to u at 0x14e, in text order, so 3g
     * comes right after 1x and lte falls between hadd and roam.
     */
    public static final int stat_sys_data_connected_1x = 0x7f020146;
    public static final int stat_sys_data_connected_3g = 0x7f020147;
    public static final int stat_sys_data_connected_e = 0x7f020148;
    public static final int stat_sys_data_connected_g = 0x7f020149;
    public static final int stat_sys_data_connected_h = 0x7f02014a;
    public static final int stat_sys_data_connected_hadd = 0x7f02014b;
    public static final int stat_sys_data_connected_lte = 0x7f02014c;
    public static final int stat_sys_data_connected_roam = 0x7f02014d;
    public static final int stat_sys_data_connected_u = 0x7f02014e;
    public static final int stat_sys_data_flaight = 0x7f02014f;
    public static final int stat_sys_data_vpn = 0x7f020150;
    public static final int stat_sys_locationserices = 0x7f020151;
    public static final int stat_sys_orientation_lock = 0x7f020152;
    public static final int stat_sys_signal_wt_0 = 0x7f020153;
    public static final int stat_sys_signal_wt_1 = 0x7f020154;
    public static final int stat_sys_signal_wt_2 = 0x7f020155;
    public static final int stat_sys_signal_wt_3 = 0x7f020156;
    public static final int stat_sys_signal_wt_4 = 0x7f020157;
    /**
     * stat_sys_vibration at 0x158 has no stat_noti_ twin, which is why the sys wifi images start
     * at 0x159, one later than the pattern of the noti set would give.
     */
    public static final int stat_sys_vibration = 0x7f020158;
    public static final int stat_sys_wifi_signal_0 = 0x7f020159;
    public static final int stat_sys_wifi_signal_0_fully = 0x7f02015a;
    public static final int stat_sys_wifi_signal_2_fully = 0x7f02015b;
    public static final int stat_sys_wifi_signal_4_fully = 0x7f02015c;
    /**
     * The two tab button sides are neighbours, left 0x15d and right 0x15e.
     */
    public static final int tab_button_left = 0x7f02015d;
    public static final int tab_button_right = 0x7f02015e;
    public static final int thumb = 0x7f02015f;
    public static final int topbar_bg = 0x7f020160;
    public static final int trans_status_bar = 0x7f020161;
    /**
     * This entry breaks the position rule: it sorts before unselect and wheel but holds 0x164, the
     * highest value in the class. Since every low half from 0x0000 to 0x0164 is already taken, a
     * new entry with its own ID and the 0x7f02 high half would start at 0x0165.
     */
    public static final int translucent_background = 0x7f020164;
    /**
     * unselect and wheel hold 0x162 and 0x163, each one below the value its position would give
     * (0x163 and 0x164), because translucent_background takes the top value.
     */
    public static final int unselect = 0x7f020162;
    public static final int wheel = 0x7f020163;
}
