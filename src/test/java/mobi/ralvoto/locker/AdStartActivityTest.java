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

import mobi.ralvoto.locker.settings2.LockSettings;

@RunWith(RobolectricTestRunner.class)
public class AdStartActivityTest {
    @Test
    public void theFreeVersionShowsTheBannerInTheLockView() {
        LockerApp app = (LockerApp) RuntimeEnvironment.getApplication();
        LockSettings.setLockScreenOpen(app, true);
        shadowOf(Looper.getMainLooper()).idle();

        app.showAdStartIfNeeded();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(AdStartActivity.class.getName(), start.getComponent().getClassName());
        Robolectric.buildActivity(AdStartActivity.class, start).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ViewGroup banner = (ViewGroup) windows.get(0).findViewById(R.id.bt_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
    }
}
