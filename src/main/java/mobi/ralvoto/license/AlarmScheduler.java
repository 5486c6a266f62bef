/*
 * Schedules the single broadcast alarm for the task receiver at a random moment relative to the
 * license expiry time from LicenseUtil. Both scheduling methods cancel and replace the same
 * PendingIntent, so only the most recent schedule stays active. The daily alarm lands either in
 * the rest of the expiry day or somewhere in the day after it, capped at LicenseUtil's latest
 * time. The lifecycle alarm lands five to ten minutes after expiry.
 */
package mobi.ralvoto.license;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import mobi.ralvoto.license2.LicenseUtil;

public final class AlarmScheduler {

    public static final int DAILY_ALARM_REQUEST_CODE = 1;
    public static final int LIFECYCLE_ALARM_REQUEST_CODE = 2;
    public static final long ONCREATE_ALARM_OFFSET = 1000L; // 1 second

    public static void scheduleDailyAlarm(Context context) {
        Date date = LicenseUtil.now();
        // Truncates to midnight of the current day using the Date year, month and day fields, so
        // the comparison below works by calendar day.
        Date now = new Date(date.getYear(), date.getMonth(), date.getDate());

        Date expiryTime = LicenseUtil.getExpiryTime();
        Date expiry = new Date(expiryTime.getYear(), expiryTime.getMonth(),
                expiryTime.getDate());

        // nextExpiry is the start of the day after the expiry date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(expiry);
        calendar.add(Calendar.DATE, 1);
        Date nextExpiry = calendar.getTime();

        long seed = System.currentTimeMillis();
        Random random = new Random(seed);
        Date nextTime;
        // If today is before the expiry day, or the expiry moment has already passed, the alarm
        // goes between expiryTime and the following midnight. For example, an expiry at 18:00
        // gives an offset below six hours. The else branch covers only the expiry day itself
        // before expiryTime, and it picks a random point within the next day.
        if (now.before(expiry) || date.after(expiryTime)) {
            long offset = random.nextInt((int) (nextExpiry.getTime() - expiryTime
                    .getTime()));
            nextTime = new Date(expiryTime.getTime() + offset);
        } else {
            long endOfDay = 1 * 24 * 60 * 60 * 1000; // 1 day ahead
            long offset = random.nextInt((int) endOfDay);
            nextTime = new Date(nextExpiry.getTime() + offset);
        }

        // Restrict nextTime to the latest allowed time.
        Date latest = LicenseUtil.getLatestTime();
        if (!LicenseUtil.isTimeUnlimited() && nextTime.after(latest)) {
            nextTime = latest;
        }

        PendingIntent pendingIntent = createAlarmIntent(context);
        getAlarmManager(context).cancel(pendingIntent);
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP,
                nextTime.getTime(), pendingIntent);
    }

    public static void scheduleLifecycleAlarm(Context context) {
        // Try between 5 minutes and 10 minutes after the expiry time
        long beginTime = LicenseUtil.getExpiryTime().getTime() + 300000L;

        long seed = System.currentTimeMillis();
        Random random = new Random(seed);
        Date nextTime = new Date(beginTime + random.nextInt(300000));

        PendingIntent pendingIntent = createAlarmIntent(context);
        getAlarmManager(context).cancel(pendingIntent);
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP,
                nextTime.getTime(), pendingIntent);
    }

    private static PendingIntent createAlarmIntent(Context context) {
        // FLAG_UPDATE_CURRENT reuses the existing PendingIntent for this request code and action
        // instead of creating a second one.
        Intent intent = new Intent("task_receiver_action");
        return PendingIntent.getBroadcast(context, DAILY_ALARM_REQUEST_CODE,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
