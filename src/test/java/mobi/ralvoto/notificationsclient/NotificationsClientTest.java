package mobi.ralvoto.notificationsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsClientTest {
    private final List<String> received = new ArrayList<String>();
    private StatusBarServiceStandIn service;
    private NotificationsClient client;

    @Before
    public void connect() {
        service = StatusBarServiceStandIn.install();
        client = new NotificationsClient(RuntimeEnvironment.getApplication());
        client.setListener(new NotificationListener() {
            public void onNotification(String pkg, Notification notification) {
                received.add(pkg + ": " + notification.tickerText);
            }
        });
        client.setPackageChangeListener(new PackageChangeListener() {
            public void onPackageChanged(String oldPackage, String newPackage) {
                received.add(oldPackage + " -> " + newPackage);
            }
        });
        client.connectService();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Notification message(String ticker) {
        Application app = RuntimeEnvironment.getApplication();
        return new Notification.Builder(app).setSmallIcon(android.R.drawable.stat_notify_chat).setTicker(ticker).build();
    }

    @Test
    public void notificationFromTheServiceReachesTheListener() throws Exception {
        service.postNotification("com.android.mms", message("2 new messages"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("com.android.mms: 2 new messages"), received);
    }

    @Test
    public void eventsPassOnlyWhileEnabled() throws Exception {
        client.setNotificationsEnabled(false);
        client.setPackageChangeEnabled(false);
        service.postNotification("com.android.mms", message("hidden"));
        service.changePackage("com.android.phone", "com.example.game");
        shadowOf(Looper.getMainLooper()).idle();
        client.setPackageChangeEnabled(true);
        service.changePackage("com.android.phone", "com.android.camera");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("com.android.phone -> com.android.camera"), received);
    }

    @Test
    public void reconnectingRegistersOnceAndDisconnectingTwiceUnbindsOnce() throws Exception {
        client.connectService();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.clientCount());

        client.disconnectService();
        client.disconnectService();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, service.clientCount());
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
        service.postNotification("com.android.mms", message("after"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
    }
}
