/*
 * Unpacks the messages ClientCallback posts and hands their contents to the client's listeners. It
 * runs on the looper of the thread that built the NotificationsClient, because a Handler made with
 * no Looper binds to the current thread's looper. Each kind of message reaches its listener only
 * if that listener is set and its enabled flag is true. The check happens at delivery time, so
 * turning a flag off also drops messages already queued.
 */
package mobi.ralvoto.notificationsclient;

import android.app.Notification;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class ClientHandler extends Handler {
	
	final NotificationsClient client;
	
	ClientHandler(NotificationsClient client) {
		this.client = client;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case NotificationsClient.MSG_NOTIFICATION: {
				Bundle bundle = msg.getData();
				if (bundle != null) {
					Notification notification = (Notification) bundle.getParcelable("notification");
					String pkg = bundle.getString("package_name");
					Log.i("NotificationsClient", "handleMessage... me : "+client.packageName+" Notification Package : " + pkg
							+ " Notification : " + notification + " Notification.tickerText = " + notification.tickerText);
					// The listener and notificationsEnabled are read here on the handler thread.
					// They are plain fields written by the setters without the client's lock.
					if (client.listener != null && client.notificationsEnabled) {
						client.listener.onNotification(pkg, notification);
					}
				}
				break;
			}
			
			case NotificationsClient.MSG_PACKAGE_CHANGE: {
				Bundle bundle = msg.getData();
				if(bundle != null){
					String oldPackage = bundle.getString("old_package_name");
					String newPackage = bundle.getString("new_package_name");
					Log.i("NotificationsClient", "handleMessage...  me : "+client.packageName+" Notification Package Change from  "+ oldPackage +" to "+ newPackage);
					// The gating matches notifications: a null packageChangeListener or a false
					// packageChangeEnabled discards the change without notice.
					if(client.packageChangeListener != null && client.packageChangeEnabled){
						client.packageChangeListener.onPackageChanged(oldPackage, newPackage);
					}
				}
				break;
			}
			
			default: {
				super.handleMessage(msg);
			}
		}
	}
	
}
