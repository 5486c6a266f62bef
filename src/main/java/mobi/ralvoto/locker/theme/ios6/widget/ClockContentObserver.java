/*
 * Refreshes an FmDigitalClock's format and time when observed content changes, holding the clock
 * only through a weak reference.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import java.lang.ref.WeakReference;

final class ClockContentObserver extends ContentObserver {
	/**
	 * 实例化一个WeakReference，把Class FmDigitalClock的成员变量赋值
	 * 
	 */
	private final WeakReference clockRef;
	private final Context context;

	public ClockContentObserver(FmDigitalClock clock) {
		super(new Handler());
		clockRef = new WeakReference(clock);
		// The context is kept strongly so the observer can still unregister after the clock is
		// gone.
		context = clock.getContext();
	}

	public final void onChange(boolean selfChange) {
		FmDigitalClock clock = (FmDigitalClock) clockRef.get();
		if (clock != null) {
			clock.updateFormat();
			clock.updateTime();
		} else {
			// Once the clock has been collected, the observer removes itself; a RuntimeException
			// from that is ignored.
			try {
				context.getContentResolver().unregisterContentObserver(this);
			} catch (RuntimeException ex) {
			}
		}
	}
}
