/*
 * Holds ids of style and theme resources. These are passed to setTheme, to a Dialog constructor,
 * or used as a window animation style, and are then resolved from the compiled resources at
 * runtime. The values are compile-time constants inlined by callers, and nothing in them is
 * checked against the actual style definitions until lookup.
 */
package mobi.ralvoto.a;

public final class R$style {
    public static final int AppBaseTheme = 2131230720;
    public static final int AppTheme = 2131230721;
    /**
     * IPhoneAlertDialogWindowAnim (2131230731) and IPhoneDialog (2131230730) are separate styles.
     * A dialog's look and its window animation are set from different ids.
     */
    public static final int IPhoneAlertDialogWindowAnim = 2131230731;
    public static final int IPhoneDialog = 2131230730;
    public static final int Theme_Transparent = 2131230722;
    public static final int WorkspaceIcon = 2131230728;
    public static final int WorkspaceIcon_Portrait = 2131230729;
    public static final int alert_custom_dialog = 2131230732;
    public static final int custom_dialog = 2131230724;
    public static final int fm_lock_date = 2131230735;
    public static final int fm_lock_foot = 2131230736;
    public static final int fm_lock_head = 2131230733;
    public static final int fm_lock_time = 2131230734;
    /**
     * license_IPhoneDialog is a separate style from IPhoneDialog, so changing one does not affect
     * the other.
     */
    public static final int license_IPhoneDialog = 2131230727;
    public static final int main_theme = 2131230739;
    public static final int notification_time_style = 2131230738;
    public static final int notification_title_style = 2131230737;
    public static final int rotation_load_dialog = 2131230723;
    public static final int setting_text_style = 2131230740;
    public static final int titleLayoutStyle = 2131230725;
    public static final int titleTextStyle = 2131230726;
}
