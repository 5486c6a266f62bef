/*
 * Names 24 integer resources as compile-time constants whose values fill 2131361792 to 2131361815
 * with no gaps or repeats. Under the Android R convention, each value is a handle for a Resources
 * lookup, not the number that the name describes.
 */
package mobi.ralvoto.launchercommon.plugin.plugin.hello;

public final class R$integer {
    public static final int CELL_KEY_BACK = 2131361815;
    public static final int CELL_NOTINPUT = 2131361804;
    /**
     * CELL_NUMBER_0 to CELL_NUMBER_9 are consecutive, 2131361805 to 2131361814, so CELL_NUMBER_0 +
     * 7 equals CELL_NUMBER_7. CELL_NOTINPUT sits just below this run and CELL_KEY_BACK just above
     * it.
     */
    public static final int CELL_NUMBER_0 = 2131361805;
    public static final int CELL_NUMBER_1 = 2131361806;
    public static final int CELL_NUMBER_2 = 2131361807;
    public static final int CELL_NUMBER_3 = 2131361808;
    public static final int CELL_NUMBER_4 = 2131361809;
    public static final int CELL_NUMBER_5 = 2131361810;
    public static final int CELL_NUMBER_6 = 2131361811;
    public static final int CELL_NUMBER_7 = 2131361812;
    public static final int CELL_NUMBER_8 = 2131361813;
    public static final int CELL_NUMBER_9 = 2131361814;
    public static final int lock_password_back_aspect = 2131361800;
    public static final int lock_password_back_item_scale = 2131361802;
    public static final int lock_password_back_scale = 2131361801;
    public static final int lock_password_back_width = 2131361803;
    public static final int lock_password_base = 2131361792;
    public static final int lock_password_display_number_scale = 2131361794;
    public static final int lock_password_display_scale = 2131361793;
    public static final int lock_password_framework_width = 2131361798;
    public static final int lock_password_grid_width = 2131361799;
    public static final int lock_password_number_scale = 2131361795;
    public static final int lock_password_round_radius_rx = 2131361796;
    public static final int lock_password_round_radius_ry = 2131361797;
}
