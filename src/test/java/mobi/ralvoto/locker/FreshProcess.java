package mobi.ralvoto.locker;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric keeps one class loader for many tests, so the app's process-wide singletons would outlive the
 * Application of the test that made them, holding its context and receivers. Before each test's Application is
 * created, this drops them, as a new process of the app starts without them.
 * (Listed in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.)
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    private static final String[] SINGLETONS = {
        "mobi.ralvoto.locker.LockerController",
        "mobi.ralvoto.license.LicenseManager",
        "cn.belrotor.ioslikeui.SettingsController",
        "mobi.ralvoto.locale.LocaleManager",
        "org.ralvoto.analytics.CrashHandler",
        "mobi.ralvoto.guide.image.ImageLoader",
        "mobi.ralvoto.guide.image.LoadingDialog",
        "mobi.ralvoto.guide.download.DownloadLauncher",
        "mobi.ralvoto.wallpaper.api.WallpaperSharer",
        "mobi.ralvoto.locker.settings2.DefaultLaunchHelper#appContext",
    };

    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (String entry : SINGLETONS) {
            String name = entry.split("#")[0]; // "class#field" names another field than "instance"
            Class<?> singleton;
            try {
                singleton = Class.forName(name, true, loader);
            } catch (ClassNotFoundException notInTheBuild) {
                continue;
            }
            try {
                Field field = singleton.getDeclaredField(entry.contains("#") ? entry.split("#")[1] : "instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }
}
