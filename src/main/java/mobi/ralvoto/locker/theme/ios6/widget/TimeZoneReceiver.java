/*
 * Receives time broadcasts for an FmDigitalClock held through a weak reference and posts the
 * update to the clock's handler.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

final class TimeZoneReceiver extends BroadcastReceiver {
	private final WeakReference clockRef;

	private final Context context;

	public TimeZoneReceiver(FmDigitalClock clock) {
		clockRef = new WeakReference(clock);
		context = clock.getContext();
	}

	public final void onReceive(Context context, Intent intent) {
		boolean timeZoneChanged;
		// Only a time zone change tells the posted runnable to rebuild the calendar; other actions
		// just redraw.
		timeZoneChanged = intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED);
		FmDigitalClock clock = (FmDigitalClock) clockRef.get();
		if (clock != null) {
			// TODO: Consider passing in the new time zone here.
			clock.handler.post(new ClockUpdateRunnable(this, timeZoneChanged, clock));
		} else {
			// With the clock collected, the receiver unregisters through the stored context and
			// ignores any failure.
			try {
				this.context.unregisterReceiver(this);
			} catch (RuntimeException ex) {

			}
		}
	}
}
