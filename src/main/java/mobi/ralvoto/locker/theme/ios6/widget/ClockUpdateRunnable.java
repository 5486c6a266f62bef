/*
 * Posted by TimeZoneReceiver on the clock's handler to redraw an FmDigitalClock.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import java.util.Calendar;

final class ClockUpdateRunnable implements Runnable {
	final FmDigitalClock clock;
	final boolean timeZoneChanged;
	final TimeZoneReceiver receiver;

	ClockUpdateRunnable(TimeZoneReceiver receiver, boolean timeZoneChanged,
			FmDigitalClock clock) {
		this.receiver = receiver;
		this.timeZoneChanged = timeZoneChanged;
		this.clock = clock;
	}

	public void run() {
		// A fresh Calendar picks up the new default time zone before the time is redrawn.
		if (timeZoneChanged) {
			clock.calendar = Calendar.getInstance();
		}
		clock.updateTime();
	}
}
