package mobi.ralvoto.locker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.WindowManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import mobi.ralvoto.locker.settings2.LockSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** What LockerApp.onCreate does at the app's start, with the lock switch left on or off. */
@RunWith(RobolectricTestRunner.class)
public class LockerAppStartTest {
    static final byte[] WALLPAPER = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    /** The app on a device where the lock switch was left on and a wallpaper was put on the SD card. */
    public static class SwitchedOnDevice extends LockerApp {
        @Override
        public void onCreate() {
            LockSettings.setLockScreenOpen(this, true);
            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "lockscreen-wallpaper.png"))) {
                out.write(WALLPAPER);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private static int lockViews(Context app) {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size();
    }

    @Test
    @Config(application = SwitchedOnDevice.class)
    public void switchOnStartsTheLockerAndTheSdCardWallpaperIsImported() throws IOException {
        LockerApp app = (LockerApp) RuntimeEnvironment.getApplication();
        assertEquals(LockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, lockViews(app));

        assertArrayEquals(WALLPAPER, Files.readAllBytes(new File(app.getFilesDir(), LockerController.wallpaperFileName).toPath()));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "lockscreen-wallpaper.png").exists());
    }

    @Test
    public void switchOffLeavesTheLockerOff() {
        LockerApp app = (LockerApp) RuntimeEnvironment.getApplication();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(0, lockViews(app));
    }
}
