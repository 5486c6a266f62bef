package mobi.ralvoto.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.WindowManager;
import mobi.ralvoto.locker.settings2.LockSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The HOME proxy brings up the launcher found among the installed packages, else another HOME app; or it locks. */
@RunWith(RobolectricTestRunner.class)
public class LockerHomeLauncherTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void installHome(String pkg, String cls) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ComponentName cn = new ComponentName(pkg, cls);
        pm.addActivityIfNotPresent(cn);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(cn, filter);
    }

    private ComponentName startedByHomeProxy() {
        assertTrue(Robolectric.buildActivity(LockerHomeLauncher.class).create().get().isFinishing());
        return shadowOf(app).getNextStartedActivity().getComponent();
    }

    @Test
    public void startsTheNewestRalvotoLauncher() {
        installHome("com.example.home", "com.example.home.Home");
        installHome("mobi.ralvoto.launcher", "cn.belrotor.launcher2.Launcher");
        installHome("mobi.ralvoto.launcher7", "cn.belrotor.launcher2.Launcher");
        installHome("mobi.ralvoto.launcher.language.fr_FR", "x.Home");

        assertEquals(new ComponentName("mobi.ralvoto.launcher7", "cn.belrotor.launcher2.Launcher"), startedByHomeProxy());
    }

    @Test
    public void withoutRalvotoLauncherStartsAnotherHomeAppNotItself() {
        installHome("com.example.home", "com.example.home.Home");

        assertEquals(new ComponentName("com.example.home", "com.example.home.Home"), startedByHomeProxy());
    }

    @Test
    public void withStartLockHomeFalseItLocksInstead() {
        LockSettings.setLockScreenOpen(app, true);
        ShadowLooper.idleMainLooper();
        Intent intent = new Intent(app, LockerHomeLauncher.class).putExtra("start_lock_home", false);
        Robolectric.buildActivity(LockerHomeLauncher.class, intent).create();

        assertEquals(null, shadowOf(app).getNextStartedActivity());
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }
}
