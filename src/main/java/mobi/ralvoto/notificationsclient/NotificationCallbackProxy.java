package mobi.ralvoto.notificationsclient;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service-side proxy that marshals callback calls onto the client's binder. The transaction codes
 * 1, 2 and 3 must equal those that NotificationCallbackStub reads.
 */
final class NotificationCallbackProxy implements NotificationCallback {
    private static final String DESCRIPTOR = "mobi.ralvoto.notificationsclient.INotificationCallback";
    private IBinder remote;

    NotificationCallbackProxy(IBinder binder) {
        this.remote = binder;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    public final void onNotification(String packageName, Notification notification)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            // The flag tells the stub whether a Notification follows.
            if (notification != null) {
                data.writeInt(1);
                notification.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(NotificationCallbackStub.TRANSACTION_onNotification, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void onPackageChange(String packageName, String intentAction)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(intentAction);
            this.remote.transact(NotificationCallbackStub.TRANSACTION_onPackageChange, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final String getClientPackageName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.remote.transact(NotificationCallbackStub.TRANSACTION_getClientPackageName, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
