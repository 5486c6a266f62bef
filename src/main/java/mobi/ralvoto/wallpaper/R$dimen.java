/*
 * Names the integer IDs of the app's dimension resources, such as margins, text sizes, heights and
 * paddings. Code passes these IDs to resource lookups at run time to get the actual sizes, so the
 * numbers here only locate a value and never hold a size themselves. Because the fields are static
 * final int, Java copies their values into each class that uses them, so a changed ID only reaches
 * those classes after they are rebuilt.
 */
package mobi.ralvoto.wallpaper;

/**
 * The 67 IDs cover 2131099648 through 2131099714, which is 0x7F060000 to 0x7F060042. The fields
 * are sorted by name, so a field's position in this list says nothing about its ID.
 */
public final class R$dimen {
    /**
     * activity_horizontal_margin is 2131099648, which is 0x7F060000 and the first entry, index 0.
     */
    public static final int activity_horizontal_margin = 2131099648;
    public static final int activity_title_size = 2131099655;
    public static final int activity_vertical_margin = 2131099649;
    /**
     * ad_height is 2131099686, which is 38 above the base 2131099648 (0x7F060026); any entry's
     * index is its value minus 2131099648.
     */
    public static final int ad_height = 2131099686;
    public static final int btn_text_size = 2131099681;
    public static final int camera_shade_padding = 2131099698;
    public static final int espg_icon_paddingLeft = 2131099654;
    public static final int espg_textview_big_big_size = 2131099650;
    public static final int espg_textview_big_size = 2131099651;
    public static final int espg_textview_size = 2131099652;
    public static final int espg_textview_small_size = 2131099653;
    public static final int ralvoto_browser_promot_msg_height = 2131099660;
    public static final int fm_highlight_textview_width_ch = 2131099693;
    public static final int fm_highlight_textview_width_normal = 2131099692;
    public static final int fmnewunlockview_height = 2131099691;
    public static final int half_status_bar_height = 2131099658;
    public static final int icon_paddingTop = 2131099661;
    public static final int ios_activity_reture_btn_title_size = 2131099665;
    public static final int ios_activity_title_size = 2131099664;
    public static final int ios_container_descliption_size = 2131099667;
    public static final int ios_container_header_size = 2131099666;
    public static final int ios_list_line_body_text_size = 2131099669;
    public static final int ios_list_line_header_text_size = 2131099668;
    public static final int ios_setting_line_custom_margin_left = 2131099662;
    public static final int ios_setting_line_custom_margin_right = 2131099663;
    public static final int iphone_dlg_promot_btn_size = 2131099659;
    public static final int item_height = 2131099676;
    public static final int item_width = 2131099675;
    public static final int keyguard_unlockscreen_status_line_font_size = 2131099683;
    public static final int keyguard_unlockscreen_title_font_size = 2131099682;
    public static final int keypad_line_height = 2131099684;
    public static final int license_iphone_dlg_promot_btn_size = 2131099656;
    public static final int list_item_height = 2131099678;
    public static final int list_item_icon_height = 2131099680;
    public static final int list_item_icon_width = 2131099679;
    public static final int list_item_width = 2131099677;
    public static final int lock_title_data_padding = 2131099703;
    public static final int lock_title_date_padding_bottom = 2131099697;
    public static final int lock_title_date_textsize = 2131099695;
    public static final int lock_title_layout_height = 2131099689;
    public static final int lock_title_time_margin_bottom = 2131099696;
    public static final int lock_title_time_textsize = 2131099694;
    public static final int lock_title_top_padding = 2131099702;
    public static final int lock_title_top_semicolon = 2131099704;
    public static final int passcode_deittext_space_width = 2131099688;
    public static final int passcode_edittext_height = 2131099687;
    public static final int passcode_edittext_padding = 2131099690;
    public static final int passcode_edittexts_layout_height = 2131099685;
    public static final int sb_pading_left = 2131099709;
    public static final int sb_pading_right = 2131099710;
    public static final int seekbar_padding = 2131099711;
    public static final int setting_line_drawable_padding = 2131099672;
    public static final int setting_line_footer_margin_right = 2131099671;
    public static final int setting_line_header_margin_left = 2131099670;
    public static final int setting_line_padding_h = 2131099673;
    public static final int setting_line_padding_v = 2131099674;
    public static final int slide_shade_padding = 2131099699;
    public static final int status_bar_battery_textsize = 2131099708;
    /**
     * status_bar_height sits at index 9 (2131099657), among the lowest IDs, though its name places
     * it near the end of the list.
     */
    public static final int status_bar_height = 2131099657;
    public static final int status_bar_operator_name_margin_top = 2131099705;
    public static final int status_bar_operator_name_textsize = 2131099706;
    public static final int status_bar_time_textsize = 2131099707;
    /**
     * time_top_margin and time_top_padding hold the two highest values, 2131099713 and 2131099714,
     * the last of these being 0x7F060042.
     */
    public static final int time_top_margin = 2131099713;
    public static final int time_top_padding = 2131099714;
    public static final int workspace_cell_height = 2131099701;
    public static final int workspace_cell_height_music = 2131099712;
    public static final int workspace_cell_width = 2131099700;
}
