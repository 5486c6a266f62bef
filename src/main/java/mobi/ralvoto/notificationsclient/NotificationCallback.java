/*
 * Declares three binder-callable methods: a package name with its Notification, a package name
 * with an intent action, and a query returning the client's package name.
 */
package mobi.ralvoto.notificationsclient;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationCallback extends IInterface{

	public void onNotification(String packageName, Notification notification)
			throws RemoteException;
	
	public void onPackageChange(String packageName,
            String intentAction) throws RemoteException;

	public String getClientPackageName() throws RemoteException; 
}
