/*
 * Holds one lock-screen notification entry. FmLockNotificationView.onNotification fills it, and
 * the inline card and list rows read it. count starts at 1, and a "(n)" suffix is shown only above
 * 1. getContent returns the live StringBuilder, so callers append to it in place, and duplicate
 * checks compare its toString().
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

public class FmNewNotifications {
    private String title;
    private String time;
    private Drawable icon;
    private int count = 1;
    private StringBuilder content = new StringBuilder();
    private PendingIntent pendingIntent;
    private long timestamp;
    /**
     * Stays 0 until onNotification copies the notification's layout id.
     */
    private int layoutId = 0;
    /**
     * Stays null until set; entries with a null package never match in the duplicate check.
     */
    private String packageName = null;


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public StringBuilder getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
