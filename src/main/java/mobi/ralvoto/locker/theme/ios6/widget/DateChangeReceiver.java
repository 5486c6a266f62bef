package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Does for DateTextView what TimeZoneReceiver does for the clock: on each minute tick, clock or
 * time zone change the date is written again, unless the view shows the lockout text.
 */
final class DateChangeReceiver extends BroadcastReceiver {
	final DateTextView view;

	DateChangeReceiver(DateTextView view) {
		this.view = view;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (!view.error) {
			view.updateText();
		}
	}
}
