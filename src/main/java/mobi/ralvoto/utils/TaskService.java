/*
 * Runs the license check on IntentService's worker thread, one intent at a time. It first decides
 * whether a network fetch is needed, then fetches with a 30000 ms timeout, drives a StateHandler
 * according to the returned code, and always schedules the next alarm.
 */
package mobi.ralvoto.utils;

import android.app.IntentService;
import android.content.Intent;

import java.util.Date;

import mobi.ralvoto.license.AlarmScheduler;
import mobi.ralvoto.license.state.StateHandler;
import mobi.ralvoto.license2.LicenseFetcher;
import mobi.ralvoto.license2.LicenseStatus;
import mobi.ralvoto.license2.LicenseUtil;

public class TaskService extends IntentService {
	
	public static final String START_BY_MANUAL = "start_by_manual";
	public static final String CANCEL_MESSAGE_ID = "cancel_message_id";

	public TaskService() {
		super("TaskService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {

		// The default is the inverse of isNormalEnabled, but an explicit extra overrides it;
		// TaskReceiver passes false.
		boolean startByManual = !LicenseUtil.isNormalEnabled(getApplicationContext());
		if (intent != null) {
			startByManual = intent.getBooleanExtra(START_BY_MANUAL,
					startByManual);
		}
		
		//保证1天联网验证一次
		boolean needFetch = true;
		// A fetch is skipped only on non-manual runs before the expiry date when the last server
		// time falls on today's date. For example, a last check at 09:00 and now at 21:00 on the
		// same day both truncate to that day's midnight, using local-time Date fields, and compare
		// equal.
		if (!startByManual) {
			Date now = LicenseUtil.now();
			if (!now.after(LicenseUtil.getExpireDate())) {
				Date lastCheckDate = LicenseUtil
						.getLastServerTime();
				lastCheckDate = new Date(lastCheckDate.getYear(),
						lastCheckDate.getMonth(), lastCheckDate.getDate());
				now = new Date(now.getYear(), now.getMonth(), now.getDate());
				if (now.equals(lastCheckDate)) {
					needFetch = false;
				}
			}
		}
		
		if (needFetch) {
			LicenseStatus license = LicenseFetcher
					.fetchLicense(this, LicenseUtil.getPackageName(this),
							LicenseUtil.getTagName(this), 30000);
			
			StateHandler handler = LicenseUtil.createHandler(this,
					startByManual);
			
			// Code 200 passes the status to the handler and then refreshes it. Codes 1, 2 and 3
			// call pause, start or stop and then release. Any other code leaves the handler
			// untouched.
			switch (license.httpCode) {
				case 1: {
					handler.pause();
					handler.release();
				}
					break;
				
				case 200: {
					handler.handle(license);
					handler.refresh();
				}
					break;

				case 2: {
					handler.start();
					handler.release();
					break;
				}

				case 3: {
					handler.stop();
					handler.release();
					break;
				}

				default:
					break;
			}
		}
		// Runs whether or not a fetch happened, so a skipped run still schedules its next alarm.
		if (!LicenseUtil.isNormalEnabled(getApplicationContext())
				|| "error".equals(LicenseUtil.getLicenseStatus())) {
			AlarmScheduler.scheduleLifecycleAlarm(getApplicationContext());
		} else {
		    AlarmScheduler.scheduleDailyAlarm(getApplicationContext());
		}
	}

}
