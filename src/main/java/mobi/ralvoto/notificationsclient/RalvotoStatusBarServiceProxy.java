/*
 * Forwards RalvotoStatusBarService calls across a remote IBinder. Each method packs an interface
 * token and the callback's binder into a Parcel, sends it under the code RalvotoStatusBarStub
 * expects, and rethrows any exception the far side reported. RalvotoStatusBarStub.asInterface
 * creates it when the binder is not local.
 */
package mobi.ralvoto.notificationsclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class RalvotoStatusBarServiceProxy implements RalvotoStatusBarService{
    private IBinder remote;

    RalvotoStatusBarServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    public final void registerNotificationCallback(
            NotificationCallback callback) throws RemoteException {
        // Both parcels come from the shared pool and are returned in the finally block, even when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("mobi.ralvoto.notificationsclient.IRalvotoStatusBarService");
            IBinder callbackBinder = null;
            // A null callback is sent as a null binder, which the receiving stub turns back into
            // null through NotificationCallbackStub.asInterface.
            if (callback != null)
                callbackBinder = callback.asBinder();
            data.writeStrongBinder(callbackBinder);
            // Flags 0 makes this a blocking two-way call, so reply holds the stub's result when
            // transact returns.
            this.remote.transact(RalvotoStatusBarStub.TRANSACTION_registerNotificationCallback, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void unregisterNotificationCallback(
            NotificationCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("mobi.ralvoto.notificationsclient.IRalvotoStatusBarService");
            IBinder callbackBinder = null;
            if (callback != null)
                callbackBinder = callback.asBinder();
            data.writeStrongBinder(callbackBinder);
            // Code 2 is FIRST_CALL_TRANSACTION+1, which is the unregister case in
            // RalvotoStatusBarStub.
            this.remote.transact(RalvotoStatusBarStub.TRANSACTION_unregisterNotificationCallback, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
