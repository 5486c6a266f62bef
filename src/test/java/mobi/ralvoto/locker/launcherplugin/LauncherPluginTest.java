package mobi.ralvoto.locker.launcherplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import java.util.concurrent.TimeUnit;
import mobi.ralvoto.launchercommon.plugin.plugin.hello.HelloPlugin;
import mobi.ralvoto.locker.LockerService;
import mobi.ralvoto.locker.settings2.LockSettings;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import stubhost.LauncherStandIn;

/** The app as the launcher's plugin, driven by the launcher's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LauncherPluginTest {
    private Application app;
    private ShadowApplication shadowApp;
    private LauncherStandIn launcher;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        launcher = new LauncherStandIn(app);
        shadowApp.clearStartedServices();
    }

    @Test
    public void openAndCloseTurnTheLockerOnAndOff() {
        launcher.sendCommand(1, app.getPackageName());
        assertTrue(LockSettings.isLockScreenOpen(app));
        Intent started = shadowApp.getNextStartedService();
        assertEquals(LockerService.class.getName(), started.getComponent().getClassName());
        assertEquals(Integer.valueOf(1), launcher.states.get(launcher.states.size() - 1));

        launcher.sendCommand(2, app.getPackageName());
        assertFalse(LockSettings.isLockScreenOpen(app));
        assertEquals(LockerService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertEquals(Integer.valueOf(2), launcher.states.get(launcher.states.size() - 1));
    }

    @Test
    public void anotherPackagesCommandChangesNothingAndAStateRequestIsAnswered() {
        launcher.sendCommand(1, "com.example.other.plugin");
        assertFalse(LockSettings.isLockScreenOpen(app));
        assertNull(shadowApp.getNextStartedService());

        launcher.states.clear();
        launcher.sendCommand(3, app.getPackageName());
        assertEquals(1, launcher.states.size());
        assertEquals(Integer.valueOf(2), launcher.states.get(0));
    }

    @Test
    public void startReachesThePluginAndItsMessagesReachTheLauncher() throws Exception {
        launcher.bind(HelloPlugin.class);
        launcher.send(1);
        long end = System.currentTimeMillis() + 5000;
        while (launcher.messages.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        launcher.send(2);
        Bundle first = launcher.messages.get(0);
        assertEquals("Hello!", first.getString("msg"));
        assertEquals(app.getPackageName(), first.getString("plugin.package"));
    }

    @Test
    public void providerNamesTheWallpaperFile() {
        String[] row = launcher.queryBackground();
        String dir = app.getFilesDir().getPath();
        assertEquals(dir + "/lockscreen-wallpaper.png", row[0]);
        assertEquals(dir, row[1]);
        assertEquals("lockscreen-wallpaper.png", row[2]);
    }
}
