/*
 * Callback through which NotificationsClient hands the app each forwarded notification together
 * with its package name.
 */
package mobi.ralvoto.notificationsclient;

import android.app.Notification;

public interface NotificationListener {
	void onNotification(String pkg, Notification notification);
}
