/*
 * Receives register and unregister transactions over Binder, checks the interface token, rebuilds
 * the callback from its binder and passes it to the subclass's implementation. asInterface gives
 * callers the local object when in-process, or else a RalvotoStatusBarServiceProxy.
 */
package mobi.ralvoto.notificationsclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RalvotoStatusBarStub extends Binder implements
		RalvotoStatusBarService {
	/**
	 * The descriptor must match the token written by RalvotoStatusBarServiceProxy, or
	 * enforceInterface rejects the call.
	 */
	private static final String DESCRIPTOR = "mobi.ralvoto.notificationsclient.IRalvotoStatusBarService";
	/**
	 * Codes 1 and 2, counting from FIRST_CALL_TRANSACTION; RalvotoStatusBarServiceProxy sends
	 * these same constants.
	 */
	static final int TRANSACTION_registerNotificationCallback = (IBinder.FIRST_CALL_TRANSACTION);
	static final int TRANSACTION_unregisterNotificationCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);

	public static RalvotoStatusBarService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if ((local != null)
				&& ((local instanceof RalvotoStatusBarService))) {
			return (RalvotoStatusBarService) local;
		}
		return new RalvotoStatusBarServiceProxy(binder);
	}

	@Override
	public boolean onTransact(int code, Parcel data,
			Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case IBinder.INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;

		case TRANSACTION_registerNotificationCallback: {
			data.enforceInterface(DESCRIPTOR);
			// For a remote caller asInterface builds a new NotificationCallbackProxy on each
			// transaction, so a register and a later unregister of one callback receive distinct
			// wrapper objects.
			NotificationCallback callback = NotificationCallbackStub
					.asInterface(data.readStrongBinder());
			registerNotificationCallback(callback);
			reply.writeNoException();
			return true;
		}

		case TRANSACTION_unregisterNotificationCallback: {
			data.enforceInterface(DESCRIPTOR);
			NotificationCallback callback = NotificationCallbackStub
					.asInterface(data.readStrongBinder());
			unregisterNotificationCallback(callback);
			reply.writeNoException();
			return true;
		}
		}
		// Any other code is passed to Binder.onTransact.
		return super.onTransact(code, data, reply,
				flags);
	}
}
