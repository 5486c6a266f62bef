/*
 * Maps each of 357 names to a distinct int constant, giving other code a fixed numeric handle per
 * name that it reads as R$drawable.<name>. The values form one unbroken run from 2130837504 to
 * 2130837860 with no repeats, so any value in that range identifies exactly one field here. Fields
 * are listed in ascending name order and, apart from the last three, their values climb by one per
 * line in that same order. Nothing here holds state or needs an order of calls: every member is a
 * compile-time constant, so readers copy the number into their own compiled code.
 */
package cn.belrotor.ioslikeui;

/**
 * Declared final so it cannot be subclassed; all data lives in static fields, so instances carry
 * nothing and the class serves only as a namespace for the constants below.
 */
public final class R$drawable {
    /**
     * Public no-argument constructor with an empty body; creating an instance is allowed but gains
     * nothing, since every field is static and is reached through the class name.
     */
    public R$drawable() {
    }

    /**
     * First and lowest value of the run; every other field equals 2130837504 plus its offset, from
     * 0 here up to 356. In hexadecimal this base is 0x7F020000, so the upper sixteen bits (0x7F02)
     * are shared by all fields and only the lower sixteen bits differ. Because callers hold their
     * own copy of each number, changing any value here leaves previously compiled callers with the
     * old value until they are rebuilt.
     */
    public static final int alertex_dlg_bk_custom = 2130837504;
    public static final int arrow_btn_slot = 2130837505;
    public static final int arrow_left = 2130837506;
    public static final int arrow_left_light = 2130837507;
    public static final int arrow_left_normal = 2130837508;
    public static final int baidu = 2130837509;
    public static final int basepic = 2130837510;
    public static final int bg_bar_volume = 2130837511;
    public static final int bg_blank_psw = 2130837512;
    public static final int bg_blank_setting = 2130837513;
    public static final int bg_btn_slot = 2130837514;
    public static final int bg_contact_with_header_shadow = 2130837515;
    public static final int bg_false_setting = 2130837516;
    public static final int bg_falsepsw = 2130837517;
    public static final int bg_footer = 2130837518;
    public static final int bg_header_black = 2130837519;
    public static final int bg_header_music = 2130837520;
    public static final int bg_header_red = 2130837521;
    /**
     * Names that differ only in a suffix get their spacing purely from alphabetical order. Here
     * the keypad rows 123, 456 and 789 sit at consecutive values 2130837522 to 2130837524. They
     * are followed by click at 2130837525 and w0 at 2130837526, which is the alphabetical order of
     * those suffixes.
     */
    public static final int bg_keypad_black_123 = 2130837522;
    public static final int bg_keypad_black_456 = 2130837523;
    public static final int bg_keypad_black_789 = 2130837524;
    public static final int bg_keypad_black_click = 2130837525;
    public static final int bg_keypad_black_w0 = 2130837526;
    public static final int bg_keypad_setting_middle = 2130837527;
    public static final int bg_keypad_setting_top = 2130837528;
    public static final int bg_keypad_setting_top_click = 2130837529;
    public static final int bg_keypad_setting_white = 2130837530;
    public static final int bg_keypad_setting_white_click = 2130837531;
    public static final int bg_loading = 2130837532;
    public static final int bg_menu = 2130837533;
    public static final int bg_shine = 2130837534;
    public static final int bg_slot_lock = 2130837535;
    public static final int bg_slot_notification = 2130837536;
    public static final int bg_slot_volume = 2130837537;
    public static final int bg_statusbar_red = 2130837538;
    public static final int bg_theme_white = 2130837539;
    public static final int bg_toast = 2130837540;
    public static final int bg_toptab = 2130837541;
    public static final int bg_volume = 2130837542;
    public static final int bg_volume_music = 2130837543;
    public static final int bg_volume_music_bg = 2130837544;
    public static final int bright_less = 2130837545;
    public static final int bright_more = 2130837546;
    public static final int btn_adv = 2130837547;
    public static final int btn_alarm_hover = 2130837548;
    public static final int btn_alarm_ok_se = 2130837549;
    public static final int btn_alarm_yes_normal = 2130837550;
    public static final int btn_apply = 2130837551;
    /**
     * Variants of one name stem appear in alphabetical suffix order: click (2130837552) comes
     * before normal (2130837553), which comes before unavaliable (2130837554). The suffix is
     * spelled unavaliable, and any reference must use that exact spelling.
     */
    public static final int btn_apply_menu_click = 2130837552;
    public static final int btn_apply_menu_normal = 2130837553;
    public static final int btn_apply_menu_unavaliable = 2130837554;
    public static final int btn_back = 2130837555;
    public static final int btn_back_menu_click = 2130837556;
    public static final int btn_back_menu_normal = 2130837557;
    public static final int btn_camera = 2130837558;
    public static final int btn_discount_menu_click = 2130837559;
    public static final int btn_discount_menu_normal = 2130837560;
    public static final int btn_discount_menu_null = 2130837561;
    public static final int btn_grabber = 2130837562;
    public static final int btn_handle_volume = 2130837563;
    public static final int btn_hot_click = 2130837564;
    public static final int btn_hot_normal = 2130837565;
    public static final int btn_info = 2130837566;
    public static final int btn_info_menu_click = 2130837567;
    public static final int btn_info_menu_normal = 2130837568;
    public static final int btn_preview = 2130837569;
    public static final int btn_preview_menu_click = 2130837570;
    public static final int btn_preview_menu_normal = 2130837571;
    public static final int btn_preview_menu_unavaliable = 2130837572;
    public static final int btn_save_menu_click = 2130837573;
    public static final int btn_save_menu_normal = 2130837574;
    public static final int btn_save_menu_unavaliable = 2130837575;
    public static final int btn_slot = 2130837576;
    public static final int btn_today_click = 2130837577;
    public static final int btn_today_normal = 2130837578;
    public static final int camera_bg = 2130837579;
    public static final int cutline = 2130837580;
    public static final int default_icon = 2130837581;
    public static final int default_item_bk = 2130837582;
    public static final int esa_divider = 2130837583;
    public static final int espiermobi = 2130837584;
    public static final int fm_bg_dail_top = 2130837585;
    public static final int fm_bg_dail_top_noline_bottom = 2130837586;
    public static final int fm_bg_unlock_top_buttom = 2130837587;
    public static final int fm_bg_unlock_transparent = 2130837588;
    public static final int fm_img_battery_bg = 2130837589;
    public static final int fm_img_battery_ne = 2130837590;
    public static final int fm_img_battery_ne_warn = 2130837591;
    public static final int fm_img_battery_pe = 2130837592;
    public static final int fm_img_battery_pe_warn = 2130837593;
    public static final int fm_img_lock_slider = 2130837594;
    public static final int fm_img_lock_slider_bg = 2130837595;
    public static final int fm_img_power = 2130837596;
    public static final int fm_img_power_warn = 2130837597;
    /**
     * The ten digit entries form a contiguous run, so within this table fm_keypad_key_n equals
     * fm_keypad_key_0 plus n. For n = 7 that is 2130837598 + 7 = 2130837605, which matches the
     * line for key 7. Code that computes an entry this way depends on the run staying contiguous,
     * with the delete entry at 2130837608 directly after digit 9.
     */
    public static final int fm_keypad_key_0 = 2130837598;
    public static final int fm_keypad_key_1 = 2130837599;
    public static final int fm_keypad_key_2 = 2130837600;
    public static final int fm_keypad_key_3 = 2130837601;
    public static final int fm_keypad_key_4 = 2130837602;
    public static final int fm_keypad_key_5 = 2130837603;
    public static final int fm_keypad_key_6 = 2130837604;
    public static final int fm_keypad_key_7 = 2130837605;
    public static final int fm_keypad_key_8 = 2130837606;
    public static final int fm_keypad_key_9 = 2130837607;
    public static final int fm_keypad_key_del = 2130837608;
    public static final int fm_lockscreen_emergency = 2130837609;
    public static final int fm_new_notification_bg = 2130837610;
    public static final int fm_new_single_bg = 2130837611;
    public static final int fm_new_transpreint_bg = 2130837612;
    public static final int fm_password_bottom = 2130837613;
    public static final int fm_password_error_top = 2130837614;
    public static final int fm_password_top = 2130837615;
    public static final int fm_setpasscode_keypad_key_bg_middle = 2130837616;
    public static final int fm_setpasscode_keypad_key_bg_top = 2130837617;
    public static final int fm_setpasscode_keypad_key_bg_white = 2130837618;
    public static final int fm_single_notification_bg = 2130837619;
    public static final int fm_transition_bg = 2130837620;
    /**
     * The four unlock keypad rows reuse the suffixes of the black keypad rows above (123, 456,
     * 789, w0) but occupy their own consecutive values, 2130837621 to 2130837624. The two sets
     * share no numbers, so each name must be looked up on its own rather than derived from the
     * other.
     */
    public static final int fm_unlock_keypad_key_bg_123 = 2130837621;
    public static final int fm_unlock_keypad_key_bg_456 = 2130837622;
    public static final int fm_unlock_keypad_key_bg_789 = 2130837623;
    public static final int fm_unlock_keypad_key_bg_w0 = 2130837624;
    public static final int fm_unlock_keypad_key_del = 2130837625;
    public static final int fm_unlock_passcode_input = 2130837626;
    public static final int fmlib_add_button_blue_viewhover = 2130837627;
    public static final int fmlib_add_button_viewhover = 2130837628;
    public static final int fmlib_ic_round_rectangle_bottom_normal = 2130837629;
    public static final int fmlib_ic_round_rectangle_bottom_pressed = 2130837630;
    public static final int fmlib_ic_round_rectangle_center_normal = 2130837631;
    public static final int fmlib_ic_round_rectangle_center_pressed = 2130837632;
    public static final int fmlib_ic_round_rectangle_normal = 2130837633;
    public static final int fmlib_ic_round_rectangle_pressed = 2130837634;
    public static final int fmlib_ic_round_rectangle_top_normal = 2130837635;
    public static final int fmlib_ic_round_rectangle_top_pressed = 2130837636;
    public static final int fmlib_round_rectangle_bottom_selector = 2130837637;
    public static final int fmlib_round_rectangle_center_selector = 2130837638;
    public static final int fmlib_round_rectangle_selector = 2130837639;
    public static final int fmlib_round_rectangle_top_selector = 2130837640;
    public static final int fmlib_title_left_btn_done_selector = 2130837641;
    public static final int guide_bg_theme_bgpic = 2130837642;
    public static final int guide_bg_theme_bgpicselected = 2130837643;
    public static final int guide_download = 2130837644;
    public static final int guide_failed_to_load = 2130837645;
    public static final int guide_ic_launcher = 2130837646;
    public static final int guide_icon_substitude = 2130837647;
    public static final int guide_installed = 2130837648;
    public static final int guide_listview_divider = 2130837649;
    public static final int guide_pic = 2130837650;
    public static final int guide_similarity = 2130837651;
    public static final int guide_skip = 2130837652;
    public static final int guide_theme_row_item_se = 2130837653;
    public static final int ic_action_search = 2130837654;
    public static final int ic_icdesign_point = 2130837655;
    public static final int ic_launcher = 2130837656;
    public static final int ic_loading_error = 2130837657;
    public static final int icon = 2130837658;
    /**
     * Numbered names are ordered as text, not as numbers, so icon_loading1 is followed by 10, 11
     * and 12 before 2. Traced through: icon_loading1 = 2130837659, icon_loading10 = 2130837660 and
     * icon_loading12 = 2130837662. After that, icon_loading2 = 2130837663 through icon_loading9 =
     * 2130837670, which is 2130837661 plus n for n from 2 to 9. Stepping through frames by adding
     * one to the first id would therefore visit 1, 10, 11, 12, 2 and so on, not 1 through 12 in
     * sequence.
     */
    public static final int icon_loading1 = 2130837659;
    public static final int icon_loading10 = 2130837660;
    public static final int icon_loading11 = 2130837661;
    public static final int icon_loading12 = 2130837662;
    public static final int icon_loading2 = 2130837663;
    public static final int icon_loading3 = 2130837664;
    public static final int icon_loading4 = 2130837665;
    public static final int icon_loading5 = 2130837666;
    public static final int icon_loading6 = 2130837667;
    public static final int icon_loading7 = 2130837668;
    public static final int icon_loading8 = 2130837669;
    public static final int icon_loading9 = 2130837670;
    public static final int icon_toast = 2130837671;
    public static final int ioslike_arrow_left_btn = 2130837672;
    public static final int ioslike_arrow_left_btn_normal = 2130837673;
    public static final int ioslike_arrow_left_btn_pressed = 2130837674;
    public static final int ioslike_listview_first_item = 2130837675;
    public static final int ioslike_listview_item = 2130837676;
    public static final int ioslike_listview_last_item = 2130837677;
    public static final int ioslike_listview_single_item = 2130837678;
    public static final int ioslike_right_btn = 2130837679;
    public static final int ioslike_right_btn_normal = 2130837680;
    public static final int ioslike_right_btn_pressed = 2130837681;
    public static final int ioslike_toggle_blue = 2130837682;
    public static final int ioslike_toggle_mask = 2130837683;
    public static final int ioslike_toggle_orange = 2130837684;
    public static final int iphone_btn_disable = 2130837685;
    public static final int iphone_btn_normal = 2130837686;
    public static final int iphone_btn_press = 2130837687;
    public static final int iphone_button = 2130837688;
    public static final int iphone_dlg_bk = 2130837689;
    public static final int iphone_dlg_btn_negative = 2130837690;
    public static final int iphone_dlg_btn_neutral = 2130837691;
    public static final int iphone_dlg_btn_normal = 2130837692;
    public static final int iphone_dlg_btn_positive = 2130837693;
    public static final int iphone_dlg_btn_press = 2130837694;
    public static final int iphone_navigation_bar_bk = 2130837695;
    public static final int iphone_navigation_bk_color = 2130837696;
    public static final int license_iphone_dlg_bk = 2130837697;
    public static final int license_iphone_dlg_btn_negative = 2130837698;
    public static final int license_iphone_dlg_btn_neutral = 2130837699;
    public static final int license_iphone_dlg_btn_normal = 2130837700;
    public static final int license_iphone_dlg_btn_positive = 2130837701;
    public static final int license_iphone_dlg_btn_press = 2130837702;
    public static final int list_divider = 2130837703;
    public static final int listview_divider = 2130837704;
    public static final int listview_selector = 2130837705;
    public static final int loading = 2130837706;
    public static final int loading_bottle = 2130837707;
    public static final int loading_mask = 2130837708;
    public static final int logo = 2130837709;
    public static final int notification_line = 2130837710;
    /**
     * Three names per digit are interleaved, giving a stride of three: pic_n_keypad_black =
     * 2130837711 + 3n, pic_n_keypad_setting = 2130837712 + 3n and pic_n_setting_click = 2130837713
     * + 3n. For n = 9 these yield 2130837738, 2130837739 and 2130837740, which match the lines for
     * digit 9. The delete variants start at 2130837742, after pic_arrow takes 2130837741.
     */
    public static final int pic_0_keypad_black = 2130837711;
    public static final int pic_0_keypad_setting = 2130837712;
    public static final int pic_0_setting_click = 2130837713;
    public static final int pic_1_keypad_black = 2130837714;
    public static final int pic_1_keypad_setting = 2130837715;
    public static final int pic_1_setting_click = 2130837716;
    public static final int pic_2_keypad_black = 2130837717;
    public static final int pic_2_keypad_setting = 2130837718;
    public static final int pic_2_setting_click = 2130837719;
    public static final int pic_3_keypad_black = 2130837720;
    public static final int pic_3_keypad_setting = 2130837721;
    public static final int pic_3_setting_click = 2130837722;
    public static final int pic_4_keypad_black = 2130837723;
    public static final int pic_4_keypad_setting = 2130837724;
    public static final int pic_4_setting_click = 2130837725;
    public static final int pic_5_keypad_black = 2130837726;
    public static final int pic_5_keypad_setting = 2130837727;
    public static final int pic_5_setting_click = 2130837728;
    public static final int pic_6_keypad_black = 2130837729;
    public static final int pic_6_keypad_setting = 2130837730;
    public static final int pic_6_setting_click = 2130837731;
    public static final int pic_7_keypad_black = 2130837732;
    public static final int pic_7_keypad_setting = 2130837733;
    public static final int pic_7_setting_click = 2130837734;
    public static final int pic_8_keypad_black = 2130837735;
    public static final int pic_8_keypad_setting = 2130837736;
    public static final int pic_8_setting_click = 2130837737;
    public static final int pic_9_keypad_black = 2130837738;
    public static final int pic_9_keypad_setting = 2130837739;
    public static final int pic_9_setting_click = 2130837740;
    public static final int pic_arrow = 2130837741;
    public static final int pic_delete_keypad_black = 2130837742;
    public static final int pic_delete_keypad_setting = 2130837743;
    public static final int pic_delete_setting_click = 2130837744;
    public static final int pic_line_keypad = 2130837745;
    public static final int pic_line_keypad_setting = 2130837746;
    public static final int rectangle_pressed = 2130837747;
    public static final int round = 2130837748;
    public static final int round_corner_bottom_pressed = 2130837749;
    public static final int round_corner_full_pressed = 2130837750;
    public static final int round_corner_top_pressed = 2130837751;
    public static final int seekbar_img = 2130837752;
    public static final int seekbar_style = 2130837753;
    public static final int seekbar_thumb = 2130837754;
    public static final int segment_button = 2130837755;
    public static final int segment_grey = 2130837756;
    public static final int segment_grey_focus = 2130837757;
    public static final int segment_grey_press = 2130837758;
    /**
     * Segment names combine colour, position (left, middle, right) and state (plain, focus,
     * press). Within each colour block the values step through state first and then position, so
     * segment_radio_grey_left_press = 2130837761 and segment_radio_grey_middle = 2130837762.
     */
    public static final int segment_radio_grey_left = 2130837759;
    public static final int segment_radio_grey_left_focus = 2130837760;
    public static final int segment_radio_grey_left_press = 2130837761;
    public static final int segment_radio_grey_middle = 2130837762;
    public static final int segment_radio_grey_middle_focus = 2130837763;
    public static final int segment_radio_grey_middle_press = 2130837764;
    public static final int segment_radio_grey_right = 2130837765;
    public static final int segment_radio_grey_right_focus = 2130837766;
    public static final int segment_radio_grey_right_press = 2130837767;
    public static final int segment_radio_left = 2130837768;
    public static final int segment_radio_middle = 2130837769;
    public static final int segment_radio_right = 2130837770;
    public static final int segment_radio_white_left = 2130837771;
    public static final int segment_radio_white_left_focus = 2130837772;
    public static final int segment_radio_white_left_press = 2130837773;
    public static final int segment_radio_white_middle = 2130837774;
    public static final int segment_radio_white_middle_focus = 2130837775;
    public static final int segment_radio_white_middle_press = 2130837776;
    public static final int segment_radio_white_right = 2130837777;
    public static final int segment_radio_white_right_focus = 2130837778;
    public static final int segment_radio_white_right_press = 2130837779;
    public static final int segment_white = 2130837780;
    public static final int segment_white_focus = 2130837781;
    public static final int select = 2130837782;
    public static final int settings_bg = 2130837783;
    public static final int slide_round_normal = 2130837784;
    public static final int slide_round_pressed = 2130837785;
    public static final int sound_off = 2130837786;
    public static final int sound_on = 2130837787;
    /**
     * Numbered levels again sort as text: 0, 10, 100, 20, 28, 43, 51, 71, 85. As a result, the
     * entry for 100 (2130837790) lies between 10 and 20. Mapping a level to a field therefore
     * needs an explicit table rather than arithmetic on the first id. The same holds for the
     * stat_sys battery set, which starts at 2130837815.
     */
    public static final int stat_noti_battery_0 = 2130837788;
    public static final int stat_noti_battery_10 = 2130837789;
    public static final int stat_noti_battery_100 = 2130837790;
    public static final int stat_noti_battery_20 = 2130837791;
    public static final int stat_noti_battery_28 = 2130837792;
    public static final int stat_noti_battery_43 = 2130837793;
    public static final int stat_noti_battery_51 = 2130837794;
    public static final int stat_noti_battery_71 = 2130837795;
    public static final int stat_noti_battery_85 = 2130837796;
    public static final int stat_noti_battery_charge_anim0 = 2130837797;
    public static final int stat_noti_battery_charge_anim0_finish = 2130837798;
    public static final int stat_noti_data_bluetooth = 2130837799;
    public static final int stat_noti_data_clock = 2130837800;
    public static final int stat_noti_data_flaight = 2130837801;
    public static final int stat_noti_data_vpn = 2130837802;
    public static final int stat_noti_locationserices = 2130837803;
    public static final int stat_noti_orientation_lock = 2130837804;
    /**
     * Signal entries 0 to 4 are contiguous, so stat_noti_signal_wt_n = 2130837805 + n; for
     * example, n = 4 gives 2130837809. The parallel stat_sys set below follows the same rule
     * starting from 2130837843.
     */
    public static final int stat_noti_signal_wt_0 = 2130837805;
    public static final int stat_noti_signal_wt_1 = 2130837806;
    public static final int stat_noti_signal_wt_2 = 2130837807;
    public static final int stat_noti_signal_wt_3 = 2130837808;
    public static final int stat_noti_signal_wt_4 = 2130837809;
    /**
     * Only some wifi levels exist: a plain 0 plus fully variants for 0, 2 and 4. There is no field
     * for levels 1 or 3, so a direct reference to such a name does not compile instead of falling
     * back to some default.
     */
    public static final int stat_noti_wifi_signal_0 = 2130837810;
    public static final int stat_noti_wifi_signal_0_fully = 2130837811;
    public static final int stat_noti_wifi_signal_2_fully = 2130837812;
    public static final int stat_noti_wifi_signal_4_fully = 2130837813;
    /**
     * The bare stat_sys_battery name sorts before stat_sys_battery_0 and takes 2130837814. The
     * numbered levels in this family therefore start one value after the bare name.
     */
    public static final int stat_sys_battery = 2130837814;
    public static final int stat_sys_battery_0 = 2130837815;
    public static final int stat_sys_battery_10 = 2130837816;
    public static final int stat_sys_battery_100 = 2130837817;
    public static final int stat_sys_battery_20 = 2130837818;
    public static final int stat_sys_battery_28 = 2130837819;
    public static final int stat_sys_battery_43 = 2130837820;
    public static final int stat_sys_battery_51 = 2130837821;
    public static final int stat_sys_battery_71 = 2130837822;
    public static final int stat_sys_battery_85 = 2130837823;
    public static final int stat_sys_battery_charge = 2130837824;
    public static final int stat_sys_battery_charge_anim0 = 2130837825;
    public static final int stat_sys_battery_charge_anim0_finish = 2130837826;
    public static final int stat_sys_data_bluetooth = 2130837827;
    public static final int stat_sys_data_bluetooth_connected = 2130837828;
    public static final int stat_sys_data_clock = 2130837829;
    public static final int stat_sys_data_connected_1x = 2130837830;
    public static final int stat_sys_data_connected_3g = 2130837831;
    public static final int stat_sys_data_connected_e = 2130837832;
    public static final int stat_sys_data_connected_g = 2130837833;
    public static final int stat_sys_data_connected_h = 2130837834;
    public static final int stat_sys_data_connected_hadd = 2130837835;
    public static final int stat_sys_data_connected_lte = 2130837836;
    public static final int stat_sys_data_connected_roam = 2130837837;
    public static final int stat_sys_data_connected_u = 2130837838;
    public static final int stat_sys_data_flaight = 2130837839;
    public static final int stat_sys_data_vpn = 2130837840;
    public static final int stat_sys_locationserices = 2130837841;
    public static final int stat_sys_orientation_lock = 2130837842;
    public static final int stat_sys_signal_wt_0 = 2130837843;
    public static final int stat_sys_signal_wt_1 = 2130837844;
    public static final int stat_sys_signal_wt_2 = 2130837845;
    public static final int stat_sys_signal_wt_3 = 2130837846;
    public static final int stat_sys_signal_wt_4 = 2130837847;
    public static final int stat_sys_vibration = 2130837848;
    public static final int stat_sys_wifi_signal_0 = 2130837849;
    public static final int stat_sys_wifi_signal_0_fully = 2130837850;
    public static final int stat_sys_wifi_signal_2_fully = 2130837851;
    public static final int stat_sys_wifi_signal_4_fully = 2130837852;
    public static final int tab_button_left = 2130837853;
    public static final int tab_button_right = 2130837854;
    public static final int thumb = 2130837855;
    public static final int topbar_bg = 2130837856;
    /**
     * From here the names still rise alphabetically but the numbers do not. trans_status_bar is
     * 2130837857 and translucent_background is 2130837860, while unselect and wheel, which sort
     * after them, take 2130837858 and 2130837859.
     */
    public static final int trans_status_bar = 2130837857;
    /**
     * Holds the largest value in the class, 2130837860 (base plus 356), although it is not the
     * last name. Code that finds the highest id by taking the last field in listing order would
     * get wheel's 2130837859 instead.
     */
    public static final int translucent_background = 2130837860;
    public static final int unselect = 2130837858;
    /**
     * Last field by name, but its value 2130837859 sits one below translucent_background. Any
     * range check over these constants should use 2130837504 to 2130837860 inclusive, which covers
     * all 357 fields.
     */
    public static final int wheel = 2130837859;
}
