package mobi.ralvoto.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import java.io.OutputStream;
import mobi.ralvoto.locker.settings2.LockSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The lock switch: the "lock_screen_open" setting reaches LockerApp.applyLockState through its preference listener. */
@RunWith(RobolectricTestRunner.class)
public class LockerAppTest {

    @Test
    public void lockSwitchStartsAndStopsTheLocker() throws Exception {
        LockerApp app = (LockerApp) RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ComponentName home = new ComponentName(app, LockerHomeLauncher.class);

        // The lock view shows the app's own wallpaper file (on SDK 35 Robolectric's WallpaperManager can't load).
        ReflectionHelpers.setStaticField(LockerController.class, "instance", null);
        LockSettings.setCustomWallpaper(app, true);
        try (OutputStream out = app.openFileOutput(LockerController.wallpaperFileName, 0)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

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
        assertTrue(!LockSettings.isLockScreenOpen(app));
    }
}
