/*
 * Lists the integer IDs of the app's color resources; each must match the resource table packaged
 * with the app, or a lookup by that ID fails or finds a different entry.
 */
package mobi.ralvoto.wallpaper;

/**
 * The 36 IDs fill 2131296256 through 2131296291 with no gaps, which is 0x7F090000 to 0x7F090023;
 * all share the top two bytes 0x7F09, and the low 16 bits give each entry's index.
 */
public final class R$color {
    public static final int bg_main = 2131296283;
    public static final int btn_text_disable = 2131296286;
    public static final int btn_text_normal_0 = 2131296284;
    public static final int btn_text_normal_1 = 2131296285;
    public static final int esbg_bottom_selected_color = 2131296264;
    public static final int espg_background_color = 2131296263;
    public static final int espg_black_color = 2131296258;
    public static final int espg_bt_download_color = 2131296257;
    /**
     * espg_bt_install_color holds the lowest value, 2131296256, which is 0x7F090000 and so entry
     * index 0, although it is listed ninth by name.
     */
    public static final int espg_bt_install_color = 2131296256;
    public static final int espg_gray_color = 2131296261;
    public static final int espg_green_color = 2131296260;
    public static final int espg_item_color = 2131296262;
    public static final int espg_red_color = 2131296259;
    public static final int info_bg_0 = 2131296288;
    public static final int info_bg_1 = 2131296289;
    public static final int ios_navigation_bar_text_color = 2131296268;
    public static final int ios_navigation_bar_text_shadow_color = 2131296269;
    public static final int ios_navigation_bar_title_color = 2131296270;
    public static final int ios_navigation_bar_title_shadow_color = 2131296271;
    public static final int ios_setting_bg_line_color = 2131296276;
    public static final int ios_setting_label_color = 2131296272;
    public static final int ios_setting_text_edit_color = 2131296274;
    public static final int ios_setting_text_hint_color = 2131296273;
    public static final int ios_setting_text_shadow_color = 2131296275;
    public static final int lock_password_display_bk_color = 2131296279;
    public static final int lock_password_display_input_color = 2131296280;
    public static final int lock_password_focus_color = 2131296282;
    public static final int lock_password_framework_color = 2131296277;
    public static final int lock_password_grid_color = 2131296278;
    public static final int lock_password_number_color = 2131296281;
    public static final int new_status_bar_shadow_color = 2131296267;
    public static final int preferenceblue = 2131296290;
    /**
     * radio_colors holds the highest value, 2131296291, which is 2131296256 plus 35, so it is
     * entry index 35 (0x23).
     */
    public static final int radio_colors = 2131296291;
    public static final int tab_text = 2131296287;
    public static final int title_bar_text_color = 2131296265;
    /**
     * title_bar_title_color is 2131296266, ten above the base 2131296256, so its entry index is 10
     * (0x0A).
     */
    public static final int title_bar_title_color = 2131296266;
}
