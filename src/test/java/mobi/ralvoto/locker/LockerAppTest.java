package mobi.ralvoto.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import mobi.ralvoto.locker.settings2.LockSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The lock switch: the "lock_screen_open" setting reaches LockerApp.applyLockState through its preference listener. */
@RunWith(RobolectricTestRunner.class)
public class LockerAppTest {

    @Test
    public void lockSwitchStartsAndStopsTheLocker() {
        LockerApp app = (LockerApp) RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ComponentName home = new ComponentName(app, LockerHomeLauncher.class);

        LockSettings.setLockScreenOpen(app, true);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LockerService.class.getName(), started.getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(home));

        LockSettings.setLockScreenOpen(app, false);
        ShadowLooper.idleMainLooper();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(LockerService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(home));
        assertFalse(LockSettings.isLockScreenOpen(app));
    }
}
