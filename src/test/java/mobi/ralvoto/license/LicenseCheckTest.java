package mobi.ralvoto.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import mobi.ralvoto.dialog.IPhoneDialog;
import mobi.ralvoto.license.state.VerifyCallback;
import mobi.ralvoto.license2.LicenseUtil;
import mobi.ralvoto.locker.LockerApp;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.utils.TaskService;
import mobi.ralvoto.utils.TaskUI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** The licence check from the app's start against the licence server's stand-in, which refuses every request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockerApp.class)
public class LicenseCheckTest {
    private LockerApp app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws IOException {
        StubServer.start();
        app = (LockerApp) RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // a signed package, so the query is built and sent (to be refused)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(readSigner())};
    }

    private static byte[] readSigner() throws IOException {
        try (InputStream in = LicenseCheckTest.class.getResourceAsStream("signer.der")) {
            return in.readAllBytes();
        }
    }

    @After
    public void tearDown() throws Exception {
        LicenseUtil.clearLicense();
        LicenseUtil.resetRetryTimes();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs each licence fetch the code started, as the system would, and counts them. */
    private int runTaskServices() {
        int runs = 0;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (TaskService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildIntentService(TaskService.class, intent).create().handleIntent().destroy();
                idle();
                runs++;
            }
        }
        return runs;
    }

    @Test
    public void freshInstallIsFreeAndItsCheckIsAlarmedInTheFuture() {
        assertFalse(LicenseManager.getInstance(app).hasValidLicense());

        app.initLockerOnce();

        assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void refusedAutomaticCheckSwitchesToTheFreeVersion() {
        LockSettings.setCustomWallpaper(app, true);
        LockSettings.setLockSoundEnabled(app, true);
        app.initLockerOnce();
        idle();

        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
        assertEquals(1, runTaskServices());

        assertTrue(LockSettings.getBoolean2(app, "version_key", false));
        assertFalse(LockSettings.isCustomWallpaper(app));
        assertFalse(LockSettings.isLockSoundEnabled(app));
        assertFalse(LicenseManager.getInstance(app).hasValidLicense());
        assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void refusedPopupCheckShowsTheNetworkDialogWhoseRetryChecksAgain() {
        LicenseManager.getInstance(app).requestPopupCheck();
        idle();
        assertEquals("three silent retries, then the dialog", 4, runTaskServices());

        ActivityController<TaskUI> ui = Robolectric.buildActivity(TaskUI.class, shadowOf(app).getNextStartedActivity()).setup();
        IPhoneDialog dialog = (IPhoneDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.license_desc_network_error),
                ((TextView) dialog.findViewById(R.id.license_message)).getText().toString());
        Button retry = (Button) ((LinearLayout) dialog.findViewById(R.id.license_button_layout)).getChildAt(1);
        assertEquals(app.getString(R.string.license_button_left_network_error), retry.getText().toString());

        retry.performClick();
        ui.pause().stop().destroy();
        idle();

        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(TaskService.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra(TaskService.START_BY_MANUAL, false));
    }

    @Test
    public void refusedWallpaperCheckReportsTheNetworkFailure() throws Exception {
        final StringBuilder calls = new StringBuilder();
        VerifyCallback callback = (VerifyCallback) java.lang.reflect.Proxy.newProxyInstance(
                VerifyCallback.class.getClassLoader(), new Class<?>[] {VerifyCallback.class},
                (proxy, method, args) -> calls.append(method.getName()).append(' '));
        LicenseVerifyTask task = new LicenseVerifyTask(app);
        task.setServerUrl("wallpaper-tag");
        task.setListener(callback);
        task.start();
        task.get();
        idle();

        assertEquals("onNetworkTimeout ", calls.toString());
    }
}
