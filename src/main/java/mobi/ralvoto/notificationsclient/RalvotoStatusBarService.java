/*
 * Declares the two binder calls that add and remove a NotificationCallback, each of which can
 * throw RemoteException.
 */
package mobi.ralvoto.notificationsclient;

import android.os.IInterface;
import android.os.RemoteException;

public interface RalvotoStatusBarService extends IInterface {
	public void registerNotificationCallback(NotificationCallback callback)
			throws RemoteException;

	public void unregisterNotificationCallback(NotificationCallback callback)
			throws RemoteException;

}
