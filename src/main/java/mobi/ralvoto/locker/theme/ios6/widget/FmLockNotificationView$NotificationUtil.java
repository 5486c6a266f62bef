package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.text.format.DateFormat;

public class FmLockNotificationView$NotificationUtil {
    /**
     * Formats to hours and minutes following the device 12/24-hour setting, e.g. 14:05 gives
     * "14:05" or "2:05". Writes to the shared calendar, so calls must not overlap.
     */
    public static String timeProcess(Context context, long time) {


        FmLockNotificationView.calendar.setTimeInMillis(time);


        final boolean is24Hours = DateFormat.is24HourFormat(context);

        final CharSequence newTime = DateFormat.format(
                is24Hours ? "kk:mm" : "h:mm", FmLockNotificationView.calendar);

        return newTime.toString();
    }

}
