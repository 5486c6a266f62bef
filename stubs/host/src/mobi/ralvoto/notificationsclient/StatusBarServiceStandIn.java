// Stand-in for the other app's status-bar notification service (the service NotificationsClient binds
// by action). It sits in the client library's package because that app ships the same library: its
// binder is a RalvotoStatusBarStub, and it calls its clients back through NotificationCallbackProxy,
// so every call crosses the client's own parcel protocol.
package mobi.ralvoto.notificationsclient;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public final class StatusBarServiceStandIn extends RalvotoStatusBarStub {
    /** The action this service answers; the client's other actions find no app and fail to bind. */
    public static final String ACTION = "mobi.ralvoto.notifications.service.RalvotoStatusBarService7g";

    private final RemoteCallbackList<NotificationCallback> callbacks = new RemoteCallbackList<NotificationCallback>();

    /** Installs the service with Robolectric's package manager for ACTION and returns it. */
    public static StatusBarServiceStandIn install() {
        StatusBarServiceStandIn service = new StatusBarServiceStandIn();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName("mobi.ralvoto.notifications", "mobi.ralvoto.notifications.service.StatusBarService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter(ACTION));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setComponent(name), name, service);
        // as on a device, unbinding does not report the service as disconnected
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        return service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void registerNotificationCallback(NotificationCallback callback) {
        callbacks.register(new NotificationCallbackProxy(callback.asBinder()));
    }

    @Override
    public void unregisterNotificationCallback(NotificationCallback callback) {
        callbacks.unregister(new NotificationCallbackProxy(callback.asBinder()));
    }

    /** The number of clients registered now. */
    public int clientCount() {
        return callbacks.getRegisteredCallbackCount();
    }

    /** Sends a posted notification to every client. */
    public void postNotification(String packageName, Notification notification) throws RemoteException {
        try {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                callbacks.getBroadcastItem(i).onNotification(packageName, notification);
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }

    /** Tells every client that the foreground package changed. */
    public void changePackage(String oldPackage, String newPackage) throws RemoteException {
        try {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                callbacks.getBroadcastItem(i).onPackageChange(oldPackage, newPackage);
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }
}
