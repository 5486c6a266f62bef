/*
 * Wraps a NotificationsClient and relays what it reports to a LockScreenHost as numbered messages
 * carrying a Bundle. It registers itself as both the notification listener and the package-change
 * listener. Notifications become message 10008 and package changes become message 10009. Both
 * feeds start disabled. The enable setters connect the service before switching a feed on, so
 * callers need not call connectService first.
 */
package mobi.ralvoto.locker.receiver;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import mobi.ralvoto.locker.settings2.LockScreenHost;
import mobi.ralvoto.notificationsclient.NotificationListener;
import mobi.ralvoto.notificationsclient.NotificationsClient;
import mobi.ralvoto.notificationsclient.PackageChangeListener;

/**
 * @Title Notification client, registers listeners for notifications and
 * package changes and passes them to the lock screen host.
 */
public final class NotificationController implements NotificationListener, 
		PackageChangeListener {
	
	private Context context = null;
	private LockScreenHost controller = null;
	private NotificationsClient notifications = null;
	
	public NotificationController(Context context,
			LockScreenHost lockerController) {
		
		this.context = context;
		this.controller = lockerController;
		
		this.notifications = new NotificationsClient(this.context);
		
		// Both feeds start off; setNotificationsEnabled and setPackageChangeEnabled turn them on
		// later.
		this.notifications.setNotificationsEnabled(false);
		this.notifications.setListener(this);
		
		this.notifications.setPackageChangeEnabled(false);
		this.notifications.setPackageChangeListener(this);
		this.notifications.enableOldServices();
	}
	
	public final boolean connectService() {
		return this.notifications.connectService();
	}
	
	public final void disconnectService() {
		this.notifications.disconnectService();
	}
	
	public final void setNotificationsEnabled(boolean enabled) {
		// Enabling connects first. Disabling only clears the flag and leaves the connection open.
		if(enabled) {
			this.notifications.connectService();
		}
		
		this.notifications.setNotificationsEnabled(enabled);
	}
	
	public final void setPackageChangeEnabled(boolean enabled) {
		// Same rule as for notifications: connect before enabling, keep the connection open when
		// disabling.
		if(enabled) {
			this.notifications.connectService();
		}
		
		this.notifications.setPackageChangeEnabled(enabled);
	}

	@Override
	public final void onPackageChanged(String oldPackageName,
			String newPackageName) {
		
		Bundle data = new Bundle();
		
		// The host reads back these keys; the old and new names travel together in one message.
		data.putString("old_package_name_key", 
				oldPackageName);
		data.putString("new_package_name_key",
				newPackageName);
		
		this.controller.sendMessage(10009,
				0, 0, data, 0);
	}

	@Override
	public final void onNotification(String packageName, 
			Notification notification) {		
		
		Bundle data = new Bundle();
 
		data.putString("package_name_key", packageName);
		// The Notification is passed as a Parcelable, so the host gets the whole object and not
		// just its package.
		data.putParcelable("notification_key", notification);
		
		this.controller.sendMessage(10008,
				0, 0, data, 0);
	}
}
