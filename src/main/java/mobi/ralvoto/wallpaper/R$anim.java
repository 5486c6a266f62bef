/*
 * Maps names of the app's animation resources to the integer IDs that Android resource lookups
 * take; the seven values run from 2130968576 (0x7F040000) up to 2130968582.
 */
package mobi.ralvoto.wallpaper;

public final class R$anim {
    public static final int fade_in_overshoot = 2130968576;
    public static final int fm_activity_bounce = 2130968577;
    public static final int fm_fadeout = 2130968578;
    public static final int fm_flydown = 2130968579;
    public static final int fm_flyup = 2130968580;
    public static final int progress_round = 2130968581;
    public static final int slide_down = 2130968582;
}
