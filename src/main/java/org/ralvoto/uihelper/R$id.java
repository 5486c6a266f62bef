/*
 * Gives each view id in the app a named int constant, so code can refer to views by name instead
 * of by raw number. Every value except SecondaryProgress has the same 0x7f0d prefix, the app's
 * view-id range, while SecondaryProgress reuses a platform id. Each field is a static final int
 * set from a constant expression, so the compiler copies its value into any class that reads it,
 * and a changed number only reaches callers once they are recompiled. The class holds no state and
 * needs no setup or call order.
 */
package org.ralvoto.uihelper;

/**
 * Final and made only of static constants, so it works as a namespace: instances carry nothing and
 * it cannot be subclassed. Constants are not in numeric order, and declaration order has no effect
 * on any value.
 */
public final class R$id {
	/**
	 * For a lookup by this constant to find a view, its value must equal the id that the packaged
	 * resources give that view; changing the number here alone points the name at a different view
	 * or at none.
	 */
	public static final int item_layout = 0x7f0d0053;
	public static final int item_info = 0x7f0d0054;
	/**
	 * info_time (0x7f0d0056) is declared before info_title (0x7f0d0055) even though its value is
	 * higher, so source order cannot be used to work out neighbouring ids; refer to each constant
	 * by name.
	 */
	public static final int info_time = 0x7f0d0056;
	public static final int info_title = 0x7f0d0055;
	public static final int info_content = 0x7f0d0057;
	public static final int item_slide = 0x7f0d0058;
	public static final int single_title = 0x7f0d005b;
	public static final int single_info = 0x7f0d005a;
	public static final int single_time = 0x7f0d005c;
	public static final int single_content = 0x7f0d005d;
	public static final int single_slide = 0x7f0d005e;
	public static final int banner_ad_layout = 0x7f0d0043;
	/**
	 * Aliases the framework's android.R.id.secondaryProgress instead of an app id, so a view
	 * tagged with the platform id matches this constant. The framework field is itself a
	 * compile-time constant, so its value is copied in when this class is compiled, and it falls
	 * outside the 0x7f0d range the other fields share.
	 */
	public static final int SecondaryProgress = android.R.id.secondaryProgress;
	public static final int statusbar_layout = 0x7f0d0061;
	public static final int keyPad = 0x7f0d001e;
	public static final int password_subtitle = 0x7f0d0065;
	public static final int password_edittext_layout = 0x7f0d0013;
	public static final int passcode_unlock_layout = 0x7f0d0044;
	public static final int emergencyCallButton = 0x7f0d004a;
	public static final int statusIcons = 0x7f0d00cd;
	public static final int more_layout = 0x7f0d00cc;
	public static final int battery_layout = 0x7f0d00c9;
	public static final int center_layout = 0x7f0d00c5;
	public static final int signal_cluster = 0x7f0d00c8;
	
	public static final int lock_paddingleft = 0x7f0d004d;
	public static final int seekbar = 0x7f0d004c;
	public static final int lock_paddingright = 0x7f0d004f;
	
	public static final int mainContainer = 0x7f0d006f;
	public static final int navigationbar = 0x7f0d006d;
	public static final int scrollView = 0x7f0d006e;
	public static final int iphone_dlg = 0x7f0d0074;
	public static final int title = 0x7f0d0072;
	public static final int buttonLeft = 0x7f0d0071;
	public static final int buttonRight = 0x7f0d0073;
	public static final int linearContainer = 0x7f0d0070;

	public static final int title_view = 0x7f0d0076;
	public static final int content_txt_view = 0x7f0d0079;
	public static final int custom_icon = 0x7f0d007a;
	public static final int frame_container = 0x7f0d0077;
	public static final int button_layout = 0x7f0d0078;
	
	public static final int lock_slot = 0x7f0d0048;
	public static final int lock_slot_layout = 0x7f0d0047;
	/**
	 * Same name as R$layout.layout_main, but this is a view id (0x7f0d0009) and that one is a
	 * layout id (0x7f030020), so the two cannot be swapped; the same holds for category,
	 * category_list, hotseat_list, iphone_dlg and ios6_theme_main, which exist in both classes
	 * with different values.
	 */
	public static final int layout_main = 0x7f0d0009;
	public static final int layout_preview = 0x7f0d000a;

	public static final int statusbar = 0x7f0d0008;
    public static final int viewPager = 0x7f0d0080;
    public static final int information = 0x7f0d0082;
	public static final int menu_container= 0x7f0d0081;
	public static final int category = 0x7f0d007f;
	public static final int hotseat_list = 0x7f0d007d;
	public static final int category_list = 0x7f0d007e;
	public static final int custom_alert_icon = 0x7f0d000f;
	public static final int custom_alert_title = 0x7f0d0010;
	public static final int custom_alert_btn_0k = 0x7f0d0012;
	public static final int menu_bar = 0x7f0d0089;
	public static final int menu_revert = 0x7f0d008a;
	public static final int menu_preview = 0x7f0d008b;
	public static final int menu_apply = 0x7f0d008c;
	public static final int menu_save = 0x7f0d008e;

	public static final int bt_hot = 0x7f0d0002;
	public static final int bt_latest = 0x7f0d0003;
	public static final int bt_groups = 0x7f0d0004;
	public static final int bt_imglist = 0x7f0d0005;
	public static final int et_show = 0x7f0d0006;
	public static final int et_input = 0x7f0d0007;

	public static final int fm_lock_notification = 0x7f0d0050;

	public static final int ll_detail = 0x7f0d001f;
	public static final int ll_rotaAnimi = 0x7f0d0021;

	public static final int detail_load_progress_imageview = 0x7f0d0022;
	public static final int info_category = 0x7f0d0083;

	public static final int iv_detail = 0x7f0d0020;
	public static final int iv_icon = 0x7f0d0029;
	public static final int tv_title = 0x7f0d002a;

	public static final int tv_similarity = 0x7f0d002b;

	public static final int tv_rate = 0x7f0d002c;
	public static final int tv_info = 0x7f0d002e;
	public static final int tv_item_title = 0x7f0d002f;
	public static final int guide_load_progress_ll = 0x7f0d0030;
	public static final int guide_load_progress_imageview = 0x7f0d0031;
	public static final int tv_progress = 0x7f0d0026;
	public static final int progressbar = 0x7f0d0027;
	public static final int name = 0x7f0d0025;
	public static final int detail_load_progress_textview = 0x7f0d0023;
	public static final int image = 0x7f0d0024;

	public static final int rl_item = 0x7f0d0028;

	public static final int guide_load_progress_textview = 0x7f0d0032;
	public static final int guide_load_progress_cancle = 0x7f0d0033;
	public static final int rl_one = 0x7f0d0035;
	public static final int sl_one = 0x7f0d0037;
	/**
	 * list (0x7f0d00a1) and list_view (0x7f0d003b) are separate ids, so picking the wrong one
	 * refers to a different view.
	 */
	public static final int list = 0x7f0d00a1;
	public static final int fl_all_layout = 0x7f0d0034;
	public static final int fl_layout = 0x7f0d0038;
	public static final int bg_weight = 0x7f0d0039;
	public static final int tv_describe = 0x7f0d003a;
	public static final int tv_tips = 0x7f0d003c;
	public static final int list_view = 0x7f0d003b;
	public static final int bt_online_guide = 0x7f0d003d;
	public static final int my_wallpapers_cutline = 0x7f0d0040;
	public static final int my_wallpapers_text = 0x7f0d0041;
	public static final int my_wallpapers_grid = 0x7f0d0042;
	
    public static final int ios6_theme_main = 0x7f0d005f;
    public static final int lock_contact = 0x7f0d0062;
    public static final int lock_bg = 0x7f0d0060;
    public static final int lock_bottom = 0x7f0d0063;
    public static final int lock_top = 0x7f0d004b;
    public static final int lock_battery = 0x7f0d004e;
    public static final int date = 0x7f0d006b;
    public static final int time = 0x7f0d0067;
    public static final int widget_layout = 0x7f0d0064;
    public static final int lock_title = 0x7f0d0066;
    
 // icon designer sign
	public static final int icon_designer_origin = 0x7f0d009b;
	public static final int icon_designer_new = 0x7f0d009c;	
	
	public static final int menu_infomation = 0x7f0d008d;
	
	public static final int progress_bar = 0x7f0d008f;
	
	//setting line ids
	public static final int seek = 0x7f0d00a0;
	public static final int text = 0x7f0d00a2;
	
	public static final int body_spring = 0x7f0d00b0;
	public static final int body_seekbar = 0x7f0d00b1;
	public static final int body_image = 0x7f0d00b2;
	public static final int body_text = 0x7f0d00b3;
	
	public static final int header = 0x7f0d00af;
	public static final int cancel = 0x7f0d00ac;
	
	public static final int lock_unlock = 0x7f0d0046;
	public static final int lock_camera = 0x7f0d0049;
	// list 扩展样式
	public static final int list_container_header_text = 0x7f0d0099;
	public static final int list_container_header_content = 0x7f0d009a;	
	public static final int icons = 0x7f0d00c4;
	public static final int spacer = 0x7f0d00c0;
	public static final int battery = 0x7f0d00cb;
	public static final int clock = 0x7f0d00c6;
	public static final int signal_battery_cluster = 0x7f0d00c7;
	/**
	 * The digit keys one through nine run without gaps, from one = 0x7f0d00a3 to nine =
	 * 0x7f0d00ab, so for d from 1 to 9 the id is one + (d - 1); for example d = 6 gives 0x7f0d00a3
	 * + 5 = 0x7f0d00a8, which is six. zero does not continue the run: it is 0x7f0d00ad, with
	 * cancel at 0x7f0d00ac between them, so one - 1 does not give zero.
	 */
	public static final int five = 0x7f0d00a7;
	public static final int four = 0x7f0d00a6;
	public static final int three = 0x7f0d00a5;
	public static final int two = 0x7f0d00a4;
	public static final int one = 0x7f0d00a3;
	public static final int seven = 0x7f0d00a9;
	public static final int six = 0x7f0d00a8;
	public static final int nine = 0x7f0d00ab;
	public static final int eight = 0x7f0d00aa;
	public static final int zero = 0x7f0d00ad;
	public static final int text_footer = 0x7f0d00b5;
	public static final int toggle_footer = 0x7f0d00b4;
	public static final int label_footer = 0x7f0d00b6;
	public static final int bottle_text = 0x7f0d0091;
	public static final int bottle_image = 0x7f0d0090;
	public static final int first_temp_view = 0x7f0d0059;
	public static final int info_description = 0x7f0d0085;
	public static final int info_tag = 0x7f0d0084;
	public static final int info_resolution = 0x7f0d0087;
	public static final int info_size = 0x7f0d0088;
    public static final int info_type = 0x7f0d0086;
	public static final int button1 = 0x7f0d000b;
     
	public static final int ok = 0x7f0d00ae;
	
	public static final int passcode_edits_layout = 0x7f0d0045;
	
	public static final int message_content = 0x7f0d0011;
	
	public static final int editText1 = 0x7f0d000d;
	public static final int editText2= 0x7f0d000e;
	public static final int button4 = 0x7f0d00ce;
	public static final int textView2 = 0x7f0d000c;
	
	public static final int button5 = 0x7f0d00cf;
	
	public static final int del_image = 0x7f0d00d0;

	
	public static final int wifi_combo = 0x7f0d00c1;
	public static final int wifi_inout = 0x7f0d00c3;
	public static final int wifi_signal = 0x7f0d00c2;
	
	public static final int mobile_combo = 0x7f0d00b9;
	public static final int mobile_combo_frame = 0x7f0d00b8;
	public static final int mobile_signal = 0x7f0d00ba;
	public static final int mobile_inout = 0x7f0d00bb;
	public static final int toggleButton1 = 0x7f0d00b7;
	
	public static final int mobile_type_layout = 0x7f0d00be;
	
	public static final int mobile_type = 0x7f0d00bf;
	public static final int operator_name_layout = 0x7f0d00bc;
	
	public static final int operator_name = 0x7f0d00bd;
	
	
    public static final int ioslikeui_settings_main = 0x7f0d006c;
    
    public static final int password_title = 0x7f0d001c;

	public static final int about_bottom_main = 0x7f0d0000;
	public static final int about_bottom_title = 0x7f0d0001;
	public static final int battery_text = 0x7f0d00ca;
	public static final int bt_skip = 0x7f0d0036;
	public static final int btn_category = 0x7f0d007c;
	public static final int btn_hot_seat = 0x7f0d007b;
	public static final int button2 = 0x7f0d009d;
	public static final int elp_screenlocker_password_error_message = 0x7f0d001d;
	public static final int hot_grid = 0x7f0d003e;
	public static final int today_grid = 0x7f0d003f;
	public static final int iphone_dlg_top_layout = 0x7f0d0075;
	public static final int license_button_layout = 0x7f0d0095;
	public static final int license_content_txt_view = 0x7f0d0097;
	public static final int license_custom_icon = 0x7f0d0098;
	public static final int license_frame_container = 0x7f0d0094;
	public static final int license_iphone_dlg_top_layout = 0x7f0d0092;
	public static final int license_message = 0x7f0d0096;
	public static final int license_title_view = 0x7f0d0093;
	public static final int load_progress_imageview = 0x7f0d009e;
	public static final int load_progress_textview = 0x7f0d009f;
	/**
	 * moreLayout (0x7f0d0052) and more_layout (0x7f0d00cc) differ only in spelling but are two
	 * distinct ids, so the exact spelling decides which view is meant.
	 */
	public static final int moreLayout = 0x7f0d0052;
	public static final int singleLayout = 0x7f0d0051;
	/**
	 * The four password fields are not consecutive. password01 = 0x7f0d0016 and password02 =
	 * 0x7f0d0017, then textview_right takes 0x7f0d0018, so password03 is 0x7f0d0019 and password04
	 * is 0x7f0d001a. Adding an offset to password01 only reaches password02 correctly, so use each
	 * constant by name.
	 */
	public static final int password01 = 0x7f0d0016;
	public static final int password02 = 0x7f0d0017;
	public static final int password03 = 0x7f0d0019;
	public static final int password04 = 0x7f0d001a;
	public static final int password_layout = 0x7f0d001b;
	public static final int textview01 = 0x7f0d0014;
	public static final int textview_left = 0x7f0d0015;
	public static final int textview_right = 0x7f0d0018;
	public static final int timeDisplayForeground = 0x7f0d0068;
	public static final int timeMinutes = 0x7f0d006a;
	public static final int timeSemicolon = 0x7f0d0069;
	public static final int tv_status = 0x7f0d002d;
	
	/**
	 * Nothing is set up here; every value is a static constant that can be read without an
	 * instance.
	 */
	public R$id() {
	}
}
