/*
 * Maps style and theme names to fixed int constants for reference by symbol.
 */
package mobi.ralvoto.RalvotoMobilePortal.helper;

/**
 * Values rise by one per line from 2131230720 to 2131230740, following the listing order rather
 * than name order. For example, Theme_Transparent (2131230722) precedes custom_dialog
 * (2131230724), even though custom_dialog sorts first by name.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131230720;
    /** Application theme. */
    public static final int AppTheme = 2131230721;
    public static final int Theme_Transparent = 2131230722;
    public static final int rotation_load_dialog = 2131230723;
    public static final int custom_dialog = 2131230724;
    public static final int titleLayoutStyle = 2131230725;
    public static final int titleTextStyle = 2131230726;
    public static final int license_IPhoneDialog = 2131230727;
    public static final int WorkspaceIcon = 2131230728;
    public static final int WorkspaceIcon_Portrait = 2131230729;
    public static final int IPhoneDialog = 2131230730;
    public static final int IPhoneAlertDialogWindowAnim = 2131230731;
    
    public static final int alert_custom_dialog = 2131230732;
    public static final int fm_lock_head = 2131230733;
    public static final int fm_lock_time = 2131230734;
    public static final int fm_lock_date = 2131230735;
    public static final int fm_lock_foot = 2131230736;
    public static final int notification_title_style = 2131230737;
    public static final int notification_time_style = 2131230738;
    public static final int main_theme = 2131230739;
    public static final int setting_text_style = 2131230740;
}
