package mobi.ralvoto.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import mobi.ralvoto.launcher.plugin.screenlocker.LockerMain;
import mobi.ralvoto.locker.settings2.LockSettings;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdStartActivityTest {
    @Test
    public void theFreeVersionStartsTheAdHostWhileTheLockerIsOffAndShowsTheBannerInTheLockViewOnceItRuns() {
        StubServer.start();
        LockerApp app = (LockerApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LockerMain.class).setup(); // a fresh install: the lock switch is off
        Intent start;
        do {
            start = shadowOf(app).getNextStartedActivity();
        } while (!AdStartActivity.class.getName().equals(start.getComponent().getClassName()));
        assertTrue(Robolectric.buildActivity(AdStartActivity.class, start).create().get().isFinishing());

        LockSettings.setLockScreenOpen(app, true);
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(LockerMain.class).setup(); // opened again
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ViewGroup banner = (ViewGroup) windows.get(windows.size() - 1).findViewById(R.id.bt_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
    }
}
