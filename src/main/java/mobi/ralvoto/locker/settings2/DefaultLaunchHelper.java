package mobi.ralvoto.locker.settings2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.Settings;

import java.util.List;
/**
 * The HOME side of the locker: which launcher is the default, finding and starting the launcher
 * behind the lock, the LockerHomeLauncher switch, and the battery, status bar and clock font facts
 * the lock screen shows.
 */
public final class DefaultLaunchHelper {

    /** The clock font in the assets. */
    private static final String CLOCK_FONT = "fonts/clock.ttf";

    private static final String HOME_ACTIVITY = "mobi.ralvoto.locker.LockerHomeLauncher";

    private static Context appContext;
    private static Typeface typeface;

    private DefaultLaunchHelper() {
    }

    private static Intent homeIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        return intent;
    }

    /** The default HOME activity, or null when none is chosen (the system chooser answers). */
    public static ComponentName getDefaultLaunch(Context context) {
        ResolveInfo info = context.getPackageManager()
                .resolveActivity(homeIntent(), PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** True while HOME goes to another launcher or to the chooser: this app is not the default yet. */
    public static boolean isNotDefaultLaunch(Context context) {
        ComponentName cn = getDefaultLaunch(context);
        return cn == null || !context.getPackageName().equals(cn.getPackageName());
    }

    /**
     * Clears the "launch by default" choice of the package: this app's own at once, another's on
     * its details screen, where the user clears it.
     */
    public static void clearDefaultLaunchPackage(Context context, String packageName) {
        if (context.getPackageName().equals(packageName)) {
            context.getPackageManager().clearPackagePreferredActivities(packageName);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The HOME activity of the launcher package; with no package (or none there), the first HOME
     * activity of another app.
     */
    public static ComponentName getLauncherComponent(Context context, String packageName) {
        List<ResolveInfo> homes = context.getPackageManager().queryIntentActivities(homeIntent(), 0);
        ComponentName other = null;
        for (ResolveInfo info : homes) {
            String pkg = info.activityInfo.packageName;
            ComponentName cn = new ComponentName(pkg, info.activityInfo.name);
            if (pkg.equals(packageName)) {
                return cn;
            }
            if (other == null && !pkg.equals(context.getPackageName())) {
                other = cn;
            }
        }
        return other;
    }

    /** Starts the launcher; throws when it can't be started. */
    public static void startLauncher(Context context, ComponentName component) {
        Intent intent = homeIntent();
        intent.setComponent(component);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** LockerHomeLauncher takes HOME only while the locker is on. */
    public static void onLockerEnabled(Context context) {
        appContext = context.getApplicationContext();
        setHomeEnabled(true);
    }

    public static void onLockerDisabled() {
        if (appContext != null) {
            setHomeEnabled(false);
        }
    }

    private static void setHomeEnabled(boolean enabled) {
        appContext.getPackageManager().setComponentEnabledSetting(
                new ComponentName(appContext.getPackageName(), HOME_ACTIVITY),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /** The battery level in percent. */
    public static int getCurrentLevel(Context context) {
        Intent battery = context.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return scale > 0 ? level * 100 / scale : level;
    }

    /** The system status bar's height in pixels (25 dp where the platform gives none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Typeface getTypeface(Context context) {
        return loadTypeface(context);
    }

    /** The clock typeface, loaded once from the assets. */
    public static Typeface loadTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), CLOCK_FONT);
        }
        return typeface;
    }
}
