/*
 * Maps names of the app's array resources to the integer IDs used to fetch them at run time; as
 * static final ints, the values are compiled into each class that reads them, so a changed ID only
 * takes effect once those classes are rebuilt.
 */
package mobi.ralvoto.wallpaper;

public final class R$array {
    /**
     * Fields are sorted by name, not by ID: the 21 IDs run without gaps from 2131427328
     * (0x7F0B0000, share_contents) to 2131427348 (0x7F0B0014, settings_end).
     */
    public static final int chargesoundsettings = 2131427346;
    public static final int elp_screenlocker_requier_passcode = 2131427338;
    public static final int elp_screenlocker_settings_debug = 2131427336;
    public static final int lockscreen = 2131427337;
    public static final int locksoundsettings = 2131427344;
    public static final int requier_passcode_items = 2131427339;
    public static final int settings0 = 2131427329;
    public static final int settings2 = 2131427335;
    public static final int settings3 = 2131427333;
    public static final int settings4 = 2131427334;
    public static final int settings5 = 2131427330;
    public static final int settings6 = 2131427331;
    public static final int settings7 = 2131427332;
    public static final int settings_about_item = 2131427343;
    public static final int settings_end = 2131427348;
    public static final int share_contents = 2131427328;
    public static final int slidlocksettings = 2131427341;
    public static final int unlocksoundsettings = 2131427345;
    public static final int voicesettings = 2131427347;
    public static final int wallpapersettings = 2131427340;
    public static final int widgetsettings = 2131427342;
}
