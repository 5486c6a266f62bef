/*
 * On each broadcast it reschedules the daily alarm when LicenseUtil reports the app as
 * unregistered. It then starts TaskService with start_by_manual set to false, so the service
 * applies its once-a-day fetch check.
 */
package mobi.ralvoto.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ralvoto.license.AlarmScheduler;
import mobi.ralvoto.license2.LicenseUtil;

public class TaskReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		if (!LicenseUtil.isRegistered()) {
			AlarmScheduler.scheduleDailyAlarm(context);
		}
		
		Intent serviceIntent = new Intent(context, TaskService.class);
		serviceIntent.putExtra(TaskService.START_BY_MANUAL, false);
		context.startService(serviceIntent);
	}
}
