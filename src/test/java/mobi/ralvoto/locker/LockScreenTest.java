package mobi.ralvoto.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.theme.ios6.widget.FmNewUnlockView;
import mobi.ralvoto.locker.theme.ios6.widget.FmUnlockView;
import mobi.ralvoto.notificationsclient.StatusBarServiceStandIn;

/** The lock screen's jobs, from the lock switch and the screen-off broadcast on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LockScreenTest {
    private static final int[] KEYS = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4,
            R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};
    private Application app;
    private StatusBarServiceStandIn statusBarService;

    @Before
    public void turnLockerOn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        statusBarService = StatusBarServiceStandIn.install();
        // the host plays no sound files: each one the players open lasts 150 ms
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(150, 0));
        LockSettings.setLockScreenOpen(app, true);
        idle(0);
    }

    @After
    public void forgetBoot() {
        // a new process starts with it unset (FreshProcess drops the LockerController itself)
        LockerController.bootFirst = false;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private View screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(100);
        assertEquals(1, windows().size());
        return windows().get(0);
    }

    private void setPasscode(String passcode) {
        LockSettings.setPasswordLockEnabled(app, true);
        LockSettings.setPasscode(app, passcode);
    }

    private static void drag(View v, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, toX, toY, 0));
        idle(1000);
    }

    /** Robolectric draws no frames, so scrolls never run on: draw the lock view as the screen would. */
    private static void drawFrames(View lock) {
        Canvas screen = new Canvas(Bitmap.createBitmap(lock.getWidth(), lock.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60 && lock.isAttachedToWindow(); i++) {
            lock.draw(screen);
            idle(16);
        }
    }

    private static void slide(View lock) {
        View slider = ((FmUnlockView) lock.findViewById(R.id.fmlockscreen_slider_view)).getFmSliderView();
        drag(slider, 10, 10, 10000, 10);
    }

    private static void type(View lock, String digits) {
        for (char c : digits.toCharArray()) {
            lock.findViewById(KEYS[c - '0']).performClick();
        }
        idle(200);
    }

    @Test
    public void screenOffShowsTheLockViewAndSlidingToTheEndUnlocks() {
        View lock = screenOff();

        slide(lock);

        assertTrue(windows().isEmpty());
    }

    @Test
    public void bootLocksTheScreen() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(100);

        assertEquals(1, windows().size());
    }

    @Test
    public void pluggingInShowsTheBattery() {
        View battery = screenOff().findViewById(R.id.lock_battery);
        assertEquals(View.GONE, battery.getVisibility());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle(100);

        assertEquals(View.VISIBLE, battery.getVisibility());
    }

    @Test
    public void rightPasscodeUnlocks() {
        setPasscode("1234");
        View lock = screenOff();

        slide(lock);
        assertEquals(1, windows().size());
        type(lock, "1234");
        idle(1000);

        assertTrue(windows().isEmpty());
    }

    @Test
    public void wrongPasscodesCountUpThenLockThePadOutAndTheSliderDials() {
        setPasscode("1234");
        View lock = screenOff();
        slide(lock);

        type(lock, "1111");
        type(lock, "2222");
        type(lock, "3333");
        type(lock, "4444");
        assertEquals("Failed passcode attempts: 4", ((TextView) lock.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(1, windows().size());

        type(lock, "5555");
        type(lock, "6666");
        idle(1000);
        slide(lock);

        assertEquals("com.android.phone.EmergencyDialer.DIAL", shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(windows().isEmpty());
    }

    @Test
    public void cameraDragStartsTheCameraAndOnlyHalfUnlocks() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), camera);
        setPasscode("1234");
        View lock = screenOff();

        // from the camera icon at the bottom right, upwards past the top
        View icon = lock.findViewById(R.id.fmlockscreen_camera);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        float x = at[0] + icon.getWidth() / 2f;
        float y = at[1] + icon.getHeight() / 2f;
        drag(lock, x, y, x, y - lock.getHeight());
        drawFrames(lock);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, started.getAction());
        assertEquals("com.android.camera", started.getComponent().getPackageName());
        assertTrue(windows().isEmpty());
        // the passcode stays due: leaving the camera for another app locks again
        idle(500);
        statusBarService.changePackage("com.android.camera", "com.example.game");
        idle(1000);
        assertEquals(1, windows().size());
    }

    private void post(String ticker, String action) throws Exception {
        Intent open = new Intent(action);
        Notification message = new Notification.Builder(app).setSmallIcon(android.R.drawable.stat_notify_chat)
                .setTicker(ticker).setContentTitle("Messages")
                .setContentIntent(PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_IMMUTABLE)).build();
        statusBarService.postNotification("android", message);
        idle(100);
    }

    @Test
    public void notificationFromTheStatusBarServiceShowsAndOpeningItUnlocks() throws Exception {
        View lock = screenOff();

        post("2 new messages", "com.example.mms.OPEN");

        View panel = lock.findViewById(R.id.fmlockscreen_notification_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("2 new messages", ((TextView) lock.findViewById(R.id.notification_content_text)).getText().toString());

        FmNewUnlockView item = (FmNewUnlockView) lock.findViewById(R.id.notification_unlock_view);
        drag(item.getSliderView(), 10, 10, 10000, 10);

        assertTrue(windows().isEmpty());
        assertEquals("com.example.mms.OPEN", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void notificationWithoutTickerShows() throws Exception {
        View lock = screenOff();

        post(null, "com.example.mms.OPEN");

        assertEquals(View.VISIBLE, lock.findViewById(R.id.fmlockscreen_notification_view).getVisibility());
    }

    @Test
    public void twoNotificationsGoToTheListNewestFirst() throws Exception {
        View lock = screenOff();

        post("2 new messages", "com.example.mms.OPEN");
        post("Missed call", "com.example.calls.OPEN");

        ListView list = (ListView) lock.findViewById(R.id.unread_msg_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getChildCount());
        View newest = list.getChildAt(0);
        assertEquals("Missed call", ((TextView) newest.findViewById(R.id.list_notification_content_text)).getText().toString());
        FmNewUnlockView item = (FmNewUnlockView) newest.findViewById(R.id.list_notification_unlock_view);
        drag(item.getSliderView(), 10, 10, 10000, 10);

        assertTrue(windows().isEmpty());
        assertEquals("com.example.calls.OPEN", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotOfTheLockView() throws Exception {
        View lock = screenOff();
        Bitmap bitmap = Bitmap.createBitmap(lock.getWidth(), lock.getHeight(), Bitmap.Config.ARGB_8888);
        lock.draw(new Canvas(bitmap));

        // the build folder: the resource apk that the test configuration names lies in its aapt/
        File out = new File(new File(app.getApplicationInfo().sourceDir).getParentFile().getParentFile(), "lock-screen.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        assertTrue(out.length() > 0);
        // the slider bar at the bottom is drawn over the background
        assertNotEquals(bitmap.getPixel(5, lock.getHeight() / 2), bitmap.getPixel(lock.getWidth() / 2, lock.getHeight() - 20));
    }
}
