/*
 * Holds int identifiers for animation resources as constants, each sharing the 0x7f04 high half
 * with a sequential low index from 0x0000 to 0x0006.
 */
package org.ralvoto.analytics;

public final class R$anim {
	public static final int fade_in_overshoot=0x7f040000;
	public static final int fm_activity_bounce=0x7f040001;
	public static final int fm_fadeout=0x7f040002;
	public static final int fm_flydown=0x7f040003;
	public static final int fm_flyup=0x7f040004;
	public static final int progress_round=0x7f040005;
	public static final int slide_down=0x7f040006;
}
