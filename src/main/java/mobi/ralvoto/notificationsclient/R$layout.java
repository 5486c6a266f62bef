/*
 * Maps 67 names to int constants. Values run from 0x7f030000 to 0x7f030042 with no gaps and rise
 * in the same ASCII order in which the names are listed, so the field at zero-based position n
 * holds 0x7f030000 + n.
 */
package mobi.ralvoto.notificationsclient;

/**
 * These are compile-time constants that javac copies into the classes reading them, so a changed
 * value only takes effect where those classes are recompiled.
 */
public final class R$layout {
    public static final int about_bottom_layout=0x7f030000;
    public static final int activity_apitest=0x7f030001;
    public static final int activity_main=0x7f030002;
    public static final int activity_test_download_main=0x7f030003;
    public static final int category=0x7f030004;
    public static final int category_item=0x7f030005;
    public static final int category_list=0x7f030006;
    public static final int category_list_item=0x7f030007;
    public static final int custom_alert_dialog=0x7f030008;
    public static final int fm_keyguard_screen_password=0x7f030009;
    /**
     * Worked example of the position rule: guide_detail_view is the eleventh field, at position
     * 10, so it holds 0x7f030000 + 0xa = 0x7f03000a.
     */
    public static final int guide_detail_view=0x7f03000a;
    public static final int guide_download_notification_layout=0x7f03000b;
    public static final int guide_info_item=0x7f03000c;
    public static final int guide_info_title_item=0x7f03000d;
    public static final int guide_rotation_load_dialog=0x7f03000e;
    public static final int guide_uesr_guide_main=0x7f03000f;
    public static final int hotseat_list=0x7f030010;
    /**
     * ios6_theme_* spans 0x7f030011 to 0x7f030017, and ios_abs_setting_activity follows at
     * 0x7f030018 because '6' sorts before '_' in ASCII.
     */
    public static final int ios6_theme_bottom=0x7f030011;
    public static final int ios6_theme_contact=0x7f030012;
    public static final int ios6_theme_contact_notification=0x7f030013;
    public static final int ios6_theme_contact_notification_listview_item=0x7f030014;
    public static final int ios6_theme_contact_notification_single_item=0x7f030015;
    public static final int ios6_theme_main=0x7f030016;
    public static final int ios6_theme_top=0x7f030017;
    public static final int ios_abs_setting_activity=0x7f030018;
    public static final int ios_like_navigation_bar=0x7f030019;
    public static final int iphone_alert_dlg=0x7f03001a;
    public static final int iphone_alert_dlg_item=0x7f03001b;
    public static final int iphone_dlg=0x7f03001c;
    public static final int iphone_dlg_ex=0x7f03001d;
    public static final int iphone_dlg_middle_noicon_view=0x7f03001e;
    public static final int iphone_dlg_middle_view=0x7f03001f;
    /**
     * layout_main here is 0x7f030020 while R$id.layout_main is 0x7f0d0009, so this constant cannot
     * stand in for the id of the same name.
     */
    public static final int layout_main=0x7f030020;
    public static final int layout_preview=0x7f030021;
    /**
     * The license_iphone_dlg* run at 0x7f030022 to 0x7f030026 follows iphone_dlg* at 0x7f03001c to
     * 0x7f03001f, plus license_iphone_dlg_message, which has no plain counterpart here.
     */
    public static final int license_iphone_dlg=0x7f030022;
    public static final int license_iphone_dlg_ex=0x7f030023;
    public static final int license_iphone_dlg_message=0x7f030024;
    public static final int license_iphone_dlg_middle_noicon_view=0x7f030025;
    public static final int license_iphone_dlg_middle_view=0x7f030026;
    public static final int list_container_descliption=0x7f030027;
    public static final int list_container_header=0x7f030028;
    public static final int list_container_listview=0x7f030029;
    public static final int list_container_title_icon_design=0x7f03002a;
    public static final int main=0x7f03002b;
    public static final int new_status_bar=0x7f03002c;
    public static final int rotation_load_dialog=0x7f03002d;
    public static final int seekbar_layout=0x7f03002e;
    public static final int seekbar_style=0x7f03002f;
    public static final int select_home_layout=0x7f030030;
    public static final int select_home_list_item=0x7f030031;
    public static final int set_passcode_twelve_key_entry=0x7f030032;
    /**
     * setting_line through setting_line_header take 0x7f030033 to 0x7f03003b, and
     * settings_delete_list comes next at 0x7f03003c because '_' sorts before 's'.
     */
    public static final int setting_line=0x7f030033;
    public static final int setting_line_body_image=0x7f030034;
    public static final int setting_line_body_seekbar=0x7f030035;
    public static final int setting_line_body_spring=0x7f030036;
    public static final int setting_line_body_text=0x7f030037;
    public static final int setting_line_footer_label=0x7f030038;
    public static final int setting_line_footer_text=0x7f030039;
    public static final int setting_line_footer_toggle=0x7f03003a;
    public static final int setting_line_header=0x7f03003b;
    public static final int settings_delete_list=0x7f03003c;
    public static final int settings_restore=0x7f03003d;
    public static final int settings_restore_list=0x7f03003e;
    public static final int signal_cluster_view=0x7f03003f;
    public static final int status_bar=0x7f030040;
    public static final int test_main=0x7f030041;
    /**
     * Last by name and highest in value at 0x7f030042; set_passcode_twelve_key_entry is a separate
     * constant at 0x7f030032.
     */
    public static final int twelve_key_entry=0x7f030042;
}
