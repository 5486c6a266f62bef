/*
 * Animation resource IDs packing package byte 0x7f, type byte 0x04 and an entry index:
 * progress_round, 0x7f040005, is entry 5.
 */
package mobi.ralvoto.guide;

public final class R$anim {
	public static final int progress_round = 0x7f040005;
	public static final int slide_down = 0x7f040006;
	public static final int fade_in_overshoot = 0x7f040000;
	public static final int fm_flyup = 0x7f040004;
	public static final int fm_activity_bounce = 0x7f040001;
	public static final int fm_fadeout = 0x7f040002;
	public static final int fm_flydown = 0x7f040003;
}
