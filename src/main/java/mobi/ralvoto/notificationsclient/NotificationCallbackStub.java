/*
 * Receives NotificationCallback calls arriving over Binder and turns each into a call on the
 * abstract methods a subclass implements. asInterface is the entry point for callers holding a
 * binder: it returns the in-process object when the descriptor matches, or else wraps the binder
 * in a NotificationCallbackProxy. onTransact reads each call's arguments in a fixed order, so the
 * sending side must write them the same way.
 */
package mobi.ralvoto.notificationsclient;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NotificationCallbackStub extends Binder implements NotificationCallback
{
  private static final String DESCRIPTOR = "mobi.ralvoto.notificationsclient.INotificationCallback";
  /**
   * Codes run 1, 2 and 3 counting from FIRST_CALL_TRANSACTION, and the sending side must use the
   * same number for each method.
   */
  static final int TRANSACTION_onNotification = IBinder.FIRST_CALL_TRANSACTION;
  static final int TRANSACTION_onPackageChange = (IBinder.FIRST_CALL_TRANSACTION + 1);
  static final int TRANSACTION_getClientPackageName=IBinder.FIRST_CALL_TRANSACTION+2;
  
  public NotificationCallbackStub()
  {
    // Registers this object under DESCRIPTOR so that queryLocalInterface finds it when the binder
    // is used inside the same process.
    attachInterface(this, DESCRIPTOR);
  }

  public static NotificationCallback asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if ((local != null) && ((local instanceof NotificationCallback)))
      return (NotificationCallback)local;
    return new NotificationCallbackProxy(binder);
  }

  public IBinder asBinder()
  {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code) {
    case IBinder.INTERFACE_TRANSACTION:
      reply.writeString(DESCRIPTOR);
      return true;
    case TRANSACTION_onNotification:
      data.enforceInterface(DESCRIPTOR);
      String packageName = data.readString();
      Notification notification;
      // A leading int says whether a Notification follows; 0 means none was written, and the
      // method then receives null.
      if (data.readInt() != 0)
        notification = Notification.CREATOR.createFromParcel(data);
      else
        notification=null;
      onNotification(packageName, notification);
      reply.writeNoException();
      return true;
    case TRANSACTION_onPackageChange:
      data.enforceInterface(DESCRIPTOR);
      String changedPackage = data.readString();
      String intentAction = data.readString();
      onPackageChange(changedPackage, intentAction);
      reply.writeNoException();
      return true;
    case TRANSACTION_getClientPackageName:
        data.enforceInterface(DESCRIPTOR);
        // The no-exception marker must come before the string, because the reader checks for an
        // exception before it reads the result.
        String result = getClientPackageName();
        reply.writeNoException();
        reply.writeString(result);
        return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
