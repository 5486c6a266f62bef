/*
 * Maps each view id name to a fixed int, so Java code can refer to views declared in layout XML;
 * Android code passes one of these to findViewById on an inflated layout to reach that view. Every
 * field is a public static final int set to a literal, so each one is a compile-time constant that
 * javac copies into every class that reads it. The class has no methods and no state. Fields are
 * listed by name rather than by value, so their order has no effect on the numbers.
 */
package mobi.ralvoto.a;

/**
 * Holds only constants. The numbers must match the ids built into the app's resources: if a value
 * here changes alone, findViewById can return null or a different view. Because readers inline the
 * values, every class that uses them must also be recompiled after any change.
 */
public final class R$id {
    /**
     * Unlike every other id in this class, this value lies far below the run of close values that
     * the rest share. It is not part of that numbering, so it must not be shifted along with the
     * others.
     */
    public static final int SecondaryProgress = 16842752;
    public static final int about_bottom_main = 2131558400;
    public static final int about_bottom_title = 2131558401;
    public static final int banner_ad_layout = 2131558467;
    public static final int battery = 2131558603;
    public static final int battery_layout = 2131558601;
    public static final int battery_text = 2131558602;
    public static final int bg_weight = 2131558457;
    public static final int body_image = 2131558578;
    public static final int body_seekbar = 2131558577;
    public static final int body_spring = 2131558576;
    public static final int body_text = 2131558579;
    public static final int bottle_image = 2131558544;
    public static final int bottle_text = 2131558545;
    /**
     * Name order says nothing about numeric order here: bt_hot is 2131558402 and bt_latest is
     * 2131558403, while bt_groups is 2131558404. Code should look each id up by name, never by
     * offset from a neighbour.
     */
    public static final int bt_groups = 2131558404;
    public static final int bt_hot = 2131558402;
    public static final int bt_imglist = 2131558405;
    public static final int bt_latest = 2131558403;
    public static final int bt_online_guide = 2131558461;
    public static final int bt_skip = 2131558454;
    public static final int btn_category = 2131558524;
    public static final int btn_hot_seat = 2131558523;
    /**
     * A number in a name does not mean a nearby value. button1 is 2131558411 but button2 is
     * 2131558557, so no id here can be computed from another by adding the difference in their
     * names.
     */
    public static final int button1 = 2131558411;
    public static final int button2 = 2131558557;
    public static final int button4 = 2131558606;
    public static final int button5 = 2131558607;
    public static final int buttonLeft = 2131558513;
    public static final int buttonRight = 2131558515;
    public static final int button_layout = 2131558520;
    public static final int cancel = 2131558572;
    /**
     * The same name also exists in R$layout with a different value (2130903044 there). The two are
     * not interchangeable: this one finds a view, the layout one inflates a whole file.
     */
    public static final int category = 2131558527;
    public static final int category_list = 2131558526;
    public static final int center_layout = 2131558597;
    public static final int clock = 2131558598;
    public static final int content_txt_view = 2131558521;
    public static final int custom_alert_btn_0k = 2131558418;
    public static final int custom_alert_icon = 2131558415;
    public static final int custom_alert_title = 2131558416;
    public static final int custom_icon = 2131558522;
    public static final int date = 2131558507;
    public static final int del_image = 2131558608;
    public static final int detail_load_progress_imageview = 2131558434;
    public static final int detail_load_progress_textview = 2131558435;
    public static final int editText1 = 2131558413;
    public static final int editText2 = 2131558414;
    public static final int eight = 2131558570;
    public static final int elp_screenlocker_password_error_message = 2131558429;
    public static final int emergencyCallButton = 2131558474;
    public static final int et_input = 2131558407;
    public static final int et_show = 2131558406;
    public static final int first_temp_view = 2131558489;
    public static final int five = 2131558567;
    public static final int fl_all_layout = 2131558452;
    public static final int fl_layout = 2131558456;
    public static final int fm_lock_notification = 2131558480;
    public static final int four = 2131558566;
    public static final int frame_container = 2131558519;
    public static final int guide_load_progress_cancle = 2131558451;
    public static final int guide_load_progress_imageview = 2131558449;
    public static final int guide_load_progress_ll = 2131558448;
    public static final int guide_load_progress_textview = 2131558450;
    public static final int header = 2131558575;
    public static final int hot_grid = 2131558462;
    public static final int hotseat_list = 2131558525;
    public static final int icon_designer_new = 2131558556;
    public static final int icon_designer_origin = 2131558555;
    public static final int icons = 2131558596;
    public static final int image = 2131558436;
    public static final int info_category = 2131558531;
    public static final int info_content = 2131558487;
    public static final int info_description = 2131558533;
    public static final int info_resolution = 2131558535;
    public static final int info_size = 2131558536;
    public static final int info_tag = 2131558532;
    public static final int info_time = 2131558486;
    public static final int info_title = 2131558485;
    public static final int info_type = 2131558534;
    public static final int information = 2131558530;
    /**
     * ios6_theme_main also exists in R$layout as 2130903062. Passing this id to an inflater
     * instead of findViewById names the wrong kind of resource.
     */
    public static final int ios6_theme_main = 2131558495;
    public static final int ioslikeui_settings_main = 2131558508;
    /**
     * iphone_dlg here is 2131558516, while R$layout.iphone_dlg is 2130903068. Which class the
     * constant comes from decides whether it names a view or a layout file.
     */
    public static final int iphone_dlg = 2131558516;
    public static final int iphone_dlg_top_layout = 2131558517;
    public static final int item_info = 2131558484;
    public static final int item_layout = 2131558483;
    public static final int item_slide = 2131558488;
    public static final int iv_detail = 2131558432;
    public static final int iv_icon = 2131558441;
    public static final int keyPad = 2131558430;
    public static final int label_footer = 2131558582;
    /**
     * layout_main and layout_preview have twins in R$layout (2130903072 and 2130903073). These ids
     * are for views inside a layout, not for the layout files themselves.
     */
    public static final int layout_main = 2131558409;
    public static final int layout_preview = 2131558410;
    public static final int license_button_layout = 2131558549;
    public static final int license_content_txt_view = 2131558551;
    public static final int license_custom_icon = 2131558552;
    public static final int license_frame_container = 2131558548;
    public static final int license_iphone_dlg_top_layout = 2131558546;
    public static final int license_message = 2131558550;
    public static final int license_title_view = 2131558547;
    public static final int linearContainer = 2131558512;
    public static final int list = 2131558561;
    public static final int list_container_header_content = 2131558554;
    public static final int list_container_header_text = 2131558553;
    public static final int list_view = 2131558459;
    public static final int ll_detail = 2131558431;
    public static final int ll_rotaAnimi = 2131558433;
    public static final int load_progress_imageview = 2131558558;
    public static final int load_progress_textview = 2131558559;
    public static final int lock_battery = 2131558478;
    public static final int lock_bg = 2131558496;
    public static final int lock_bottom = 2131558499;
    public static final int lock_camera = 2131558473;
    public static final int lock_contact = 2131558498;
    public static final int lock_paddingleft = 2131558477;
    public static final int lock_paddingright = 2131558479;
    public static final int lock_slot = 2131558472;
    public static final int lock_slot_layout = 2131558471;
    public static final int lock_title = 2131558502;
    public static final int lock_top = 2131558475;
    public static final int lock_unlock = 2131558470;
    public static final int mainContainer = 2131558511;
    public static final int menu_apply = 2131558540;
    public static final int menu_bar = 2131558537;
    public static final int menu_container = 2131558529;
    public static final int menu_infomation = 2131558541;
    public static final int menu_preview = 2131558539;
    public static final int menu_revert = 2131558538;
    public static final int menu_save = 2131558542;
    public static final int message_content = 2131558417;
    public static final int mobile_combo = 2131558585;
    public static final int mobile_combo_frame = 2131558584;
    public static final int mobile_inout = 2131558587;
    public static final int mobile_signal = 2131558586;
    public static final int mobile_type = 2131558591;
    public static final int mobile_type_layout = 2131558590;
    public static final int moreLayout = 2131558482;
    public static final int more_layout = 2131558604;
    public static final int my_wallpapers_cutline = 2131558464;
    public static final int my_wallpapers_grid = 2131558466;
    public static final int my_wallpapers_text = 2131558465;
    public static final int name = 2131558437;
    public static final int navigationbar = 2131558509;
    public static final int nine = 2131558571;
    public static final int ok = 2131558574;
    /**
     * The digits one to nine rise in step, from one = 2131558563 to nine = 2131558571. A digit d
     * from 1 to 9 therefore has id one + (d - 1); for example five = 2131558563 + 4 = 2131558567.
     * zero does not follow this rule, because cancel (2131558572) comes between nine and zero.
     */
    public static final int one = 2131558563;
    public static final int operator_name = 2131558589;
    public static final int operator_name_layout = 2131558588;
    public static final int passcode_edits_layout = 2131558469;
    public static final int passcode_unlock_layout = 2131558468;
    /**
     * The password fields are not consecutive: password01 = 2131558422 and password02 =
     * 2131558423, but password03 = 2131558425. A loop computing password01 + 2 would reach
     * 2131558424, which is textview_right, not a password field.
     */
    public static final int password01 = 2131558422;
    public static final int password02 = 2131558423;
    public static final int password03 = 2131558425;
    public static final int password04 = 2131558426;
    public static final int password_edittext_layout = 2131558419;
    public static final int password_layout = 2131558427;
    public static final int password_subtitle = 2131558501;
    public static final int password_title = 2131558428;
    public static final int progress_bar = 2131558543;
    public static final int progressbar = 2131558439;
    public static final int rl_item = 2131558440;
    public static final int rl_one = 2131558453;
    public static final int scrollView = 2131558510;
    public static final int seek = 2131558560;
    public static final int seekbar = 2131558476;
    public static final int seven = 2131558569;
    public static final int signal_battery_cluster = 2131558599;
    /**
     * signal_cluster (2131558600) and signal_battery_cluster (2131558599) are separate ids.
     * Looking up one does not return the other's view, even though the names overlap.
     */
    public static final int signal_cluster = 2131558600;
    public static final int singleLayout = 2131558481;
    public static final int single_content = 2131558493;
    public static final int single_info = 2131558490;
    public static final int single_slide = 2131558494;
    public static final int single_time = 2131558492;
    public static final int single_title = 2131558491;
    public static final int six = 2131558568;
    public static final int sl_one = 2131558455;
    public static final int spacer = 2131558592;
    public static final int statusIcons = 2131558605;
    public static final int statusbar = 2131558408;
    public static final int statusbar_layout = 2131558497;
    public static final int text = 2131558562;
    public static final int textView2 = 2131558412;
    public static final int text_footer = 2131558581;
    public static final int textview01 = 2131558420;
    public static final int textview_left = 2131558421;
    public static final int textview_right = 2131558424;
    public static final int three = 2131558565;
    /**
     * time, timeDisplayForeground, timeSemicolon and timeMinutes run 2131558503 to 2131558506.
     * Their order by value differs from their order by name: timeSemicolon comes before
     * timeMinutes.
     */
    public static final int time = 2131558503;
    public static final int timeDisplayForeground = 2131558504;
    public static final int timeMinutes = 2131558506;
    public static final int timeSemicolon = 2131558505;
    public static final int title = 2131558514;
    public static final int title_view = 2131558518;
    public static final int today_grid = 2131558463;
    public static final int toggleButton1 = 2131558583;
    public static final int toggle_footer = 2131558580;
    public static final int tv_describe = 2131558458;
    public static final int tv_info = 2131558446;
    public static final int tv_item_title = 2131558447;
    public static final int tv_progress = 2131558438;
    public static final int tv_rate = 2131558444;
    public static final int tv_similarity = 2131558443;
    public static final int tv_status = 2131558445;
    public static final int tv_tips = 2131558460;
    public static final int tv_title = 2131558442;
    public static final int two = 2131558564;
    public static final int viewPager = 2131558528;
    public static final int widget_layout = 2131558500;
    public static final int wifi_combo = 2131558593;
    public static final int wifi_inout = 2131558595;
    public static final int wifi_signal = 2131558594;
    /**
     * zero's value 2131558573 sits after cancel rather than before one, so it lies outside the run
     * used by the other digits. Code mapping keys to digits has to treat it on its own.
     */
    public static final int zero = 2131558573;

}
