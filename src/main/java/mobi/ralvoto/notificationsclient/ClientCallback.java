/*
 * Forwards the notification and package-change callbacks from the status bar services to the
 * owning client. Each call is packed into a Message and posted to the client's handler, so
 * listeners run on that handler's thread and not on the caller's. getClientPackageName returns the
 * client's package name to the service, which identifies the registered client.
 */
package mobi.ralvoto.notificationsclient;

import android.app.Notification;
import android.os.Bundle;
import android.os.Message;

final class ClientCallback extends NotificationCallbackStub {
	
	final NotificationsClient client;
	
	ClientCallback(NotificationsClient client) {
		this.client = client;
	}
	
	@Override
	public final void onNotification(String pkg, Notification notification) {
		// Calls are dropped only if the handler field is null. The Bundle keys written here must
		// match the literals ClientHandler reads back.
		if (client.handler != null) {
			Message msg = client.handler.obtainMessage(NotificationsClient.MSG_NOTIFICATION);
			Bundle bundle = new Bundle();
			bundle.putCharSequence("package_name", pkg);
			bundle.putParcelable("notification", notification);
			msg.setData(bundle);
			client.handler.sendMessage(msg);
		}
	}
	
	@Override
	public final String getClientPackageName() {
		return client.packageName;
	}
	
	@Override
	public final void onPackageChange(String oldPackage, String newPackage) {
		if (client.handler != null) {
			Message msg = client.handler.obtainMessage(NotificationsClient.MSG_PACKAGE_CHANGE);
			Bundle bundle = new Bundle();
			bundle.putString("old_package_name", oldPackage);
			bundle.putString("new_package_name", newPackage);
			msg.setData(bundle);
			client.handler.sendMessage(msg);
		}
	}
}
