package mobi.ralvoto.locker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import mobi.ralvoto.locker.settings2.LockSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import stubserver.StubServer;

/**
 * Starts the app in its Robolectric host: the stand-in server (with the proxy settings that lead the code's server
 * addresses to it), the Application from the manifest, then the launcher activity, and writes a PNG of its window.
 * Not picked up by a plain "mvn test" (the name matches none of Surefire's default includes):
 *   mvn -q test -Dtest=LaunchApp [-Dlaunch.activity=CLASS] [-Dlaunch.lock=true] [-Dlaunch.out=FILE]
 *                                [-Dlaunch.qualifiers=w360dp-h760dp] [-Dlaunch.seconds=N]
 * -Dlaunch.activity starts that activity instead; -Dlaunch.lock=true then turns the screen off (the broadcast the
 * locker listens for, after turning the lock switch on) and shoots the lock view; -Dlaunch.seconds lets the
 * activity's background loads (the gallery's lists, the guide) run that long first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // a phone's screen, tall enough for LockerMain's six lists
        RuntimeEnvironment.setQualifiers(System.getProperty("launch.qualifiers", "w360dp-h760dp"));
        StubServer server = StubServer.start();
        System.out.println("[launch] stand-in server: " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[launch] application: " + app.getClass().getName());

        // an installed app is signed (the wallpaper API and the licence query hash the signature)
        try (java.io.InputStream der = LaunchApp.class.getResourceAsStream("/mobi/ralvoto/license/signer.der")) {
            Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[] {new Signature(der.readAllBytes())};
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String cls = System.getProperty("launch.activity", "");
        if (cls.isEmpty()) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(launcher, 0);
            if (ri == null) throw new IllegalStateException("no LAUNCHER activity resolved");
            cls = ri.activityInfo.name;
        }
        System.out.println("[launch] activity: " + cls);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(cls);
        Activity activity = Robolectric.buildActivity(activityClass, new Intent(launcher).setClassName(app, cls)).setup().get();
        ShadowLooper.idleMainLooper();
        for (long i = 0, n = Long.getLong("launch.seconds", 0L) * 10; i < n; i++) { // lets background loads finish
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View shot = activity.getWindow().getDecorView();

        if (Boolean.getBoolean("launch.lock")) {
            LockSettings.setLockScreenOpen(app, true); // what LockerMain's lock-screen switch writes
            ShadowLooper.idleMainLooper();
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            ShadowLooper.idleMainLooper();
            WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
            if (views.isEmpty()) throw new IllegalStateException("the screen-off broadcast added no lock view");
            shot = views.get(views.size() - 1);
            System.out.println("[launch] lock view: " + shot.getClass().getName());
        }

        int width = shot.getWidth() > 0 ? shot.getWidth() : 480;
        int height = shot.getHeight() > 0 ? shot.getHeight() : 800;
        if (shot.getWidth() == 0) {
            shot.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            shot.layout(0, 0, width, height);
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        shot.draw(new Canvas(bmp));
        File out = new File(System.getProperty("launch.out", "target/launch/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[launch] screenshot " + width + "x" + height + " -> " + out);
    }
}
