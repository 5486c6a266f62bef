package mobi.ralvoto.a;

public final class R {
    public static final class anim {
        public static final int fade_in_overshoot=0x7f040000;
        public static final int fm_activity_bounce=0x7f040001;
        public static final int fm_fadeout=0x7f040002;
        public static final int fm_flydown=0x7f040003;
        public static final int fm_flyup=0x7f040004;
        public static final int progress_round=0x7f040005;
        public static final int slide_down=0x7f040006;
    }
    public static final class array {
        public static final int chargesoundsettings=0x7f0b0012;
        public static final int elp_screenlocker_requier_passcode=0x7f0b000a;
        public static final int elp_screenlocker_settings_debug=0x7f0b0008;
        public static final int lockscreen=0x7f0b0009;
        public static final int locksoundsettings=0x7f0b0010;
        public static final int requier_passcode_items=0x7f0b000b;
        public static final int settings0=0x7f0b0001;
        public static final int settings2=0x7f0b0007;
        public static final int settings3=0x7f0b0005;
        public static final int settings4=0x7f0b0006;
        public static final int settings5=0x7f0b0002;
        public static final int settings6=0x7f0b0003;
        public static final int settings7=0x7f0b0004;
        public static final int settings_about_item=0x7f0b000f;
        public static final int settings_end=0x7f0b0014;
        public static final int share_contents=0x7f0b0000;
        public static final int slidlocksettings=0x7f0b000d;
        public static final int unlocksoundsettings=0x7f0b0011;
        public static final int voicesettings=0x7f0b0013;
        public static final int wallpapersettings=0x7f0b000c;
        public static final int widgetsettings=0x7f0b000e;
    }
    public static final class color {
        public static final int bg_main=0x7f09001b;
        public static final int btn_text_disable=0x7f09001e;
        public static final int btn_text_normal_0=0x7f09001c;
        public static final int btn_text_normal_1=0x7f09001d;
        public static final int esbg_bottom_selected_color=0x7f090008;
        public static final int espg_background_color=0x7f090007;
        public static final int espg_black_color=0x7f090002;
        public static final int espg_bt_download_color=0x7f090001;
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
        public static final int radio_colors=0x7f090023;
        public static final int tab_text=0x7f09001f;
        public static final int title_bar_text_color=0x7f090009;
        public static final int title_bar_title_color=0x7f09000a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_title_size=0x7f060007;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int ad_height=0x7f060026;
        public static final int btn_text_size=0x7f060021;
        public static final int camera_shade_padding=0x7f060032;
        public static final int espg_icon_paddingLeft=0x7f060006;
        public static final int espg_textview_big_big_size=0x7f060002;
        public static final int espg_textview_big_size=0x7f060003;
        public static final int espg_textview_size=0x7f060004;
        public static final int espg_textview_small_size=0x7f060005;
        public static final int ralvoto_browser_promot_msg_height=0x7f06000c;
        public static final int fm_highlight_textview_width_ch=0x7f06002d;
        public static final int fm_highlight_textview_width_normal=0x7f06002c;
        public static final int fmnewunlockview_height=0x7f06002b;
        public static final int half_status_bar_height=0x7f06000a;
        public static final int icon_paddingTop=0x7f06000d;
        public static final int ios_activity_reture_btn_title_size=0x7f060011;
        public static final int ios_activity_title_size=0x7f060010;
        public static final int ios_container_descliption_size=0x7f060013;
        public static final int ios_container_header_size=0x7f060012;
        public static final int ios_list_line_body_text_size=0x7f060015;
        public static final int ios_list_line_header_text_size=0x7f060014;
        public static final int ios_setting_line_custom_margin_left=0x7f06000e;
        public static final int ios_setting_line_custom_margin_right=0x7f06000f;
        public static final int iphone_dlg_promot_btn_size=0x7f06000b;
        public static final int item_height=0x7f06001c;
        public static final int item_width=0x7f06001b;
        public static final int keyguard_unlockscreen_status_line_font_size=0x7f060023;
        public static final int keyguard_unlockscreen_title_font_size=0x7f060022;
        public static final int keypad_line_height=0x7f060024;
        public static final int license_iphone_dlg_promot_btn_size;
        public static final int list_item_height=0x7f06001e;
        public static final int list_item_icon_height=0x7f060020;
        public static final int list_item_icon_width=0x7f06001f;
        public static final int list_item_width=0x7f06001d;
        public static final int lock_title_data_padding=0x7f060037;
        public static final int lock_title_date_padding_bottom=0x7f060031;
        public static final int lock_title_date_textsize=0x7f06002f;
        public static final int lock_title_layout_height=0x7f060029;
        public static final int lock_title_time_margin_bottom=0x7f060030;
        public static final int lock_title_time_textsize=0x7f06002e;
        public static final int lock_title_top_padding=0x7f060036;
        public static final int lock_title_top_semicolon=0x7f060038;
        public static final int passcode_deittext_space_width=0x7f060028;
        public static final int passcode_edittext_height=0x7f060027;
        public static final int passcode_edittext_padding=0x7f06002a;
        public static final int passcode_edittexts_layout_height=0x7f060025;
        public static final int sb_pading_left=0x7f06003d;
        public static final int sb_pading_right=0x7f06003e;
        public static final int seekbar_padding=0x7f06003f;
        public static final int setting_line_drawable_padding=0x7f060018;
        public static final int setting_line_footer_margin_right=0x7f060017;
        public static final int setting_line_header_margin_left=0x7f060016;
        public static final int setting_line_padding_h=0x7f060019;
        public static final int setting_line_padding_v=0x7f06001a;
        public static final int slide_shade_padding=0x7f060033;
        public static final int status_bar_battery_textsize=0x7f06003c;
        public static final int status_bar_height=0x7f060009;
        public static final int status_bar_operator_name_margin_top=0x7f060039;
        public static final int status_bar_operator_name_textsize=0x7f06003a;
        public static final int status_bar_time_textsize=0x7f06003b;
        public static final int time_top_margin=0x7f060041;
        public static final int time_top_padding=0x7f060042;
        public static final int workspace_cell_height=0x7f060035;
        public static final int workspace_cell_height_music=0x7f060040;
        public static final int workspace_cell_width=0x7f060034;

        static {
            license_iphone_dlg_promot_btn_size=0x7f060008;
        }
    }
}
