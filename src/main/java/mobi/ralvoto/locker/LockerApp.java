/*
 * Application object that, in the main process only, wires the lock-screen preference and the
 * license callbacks to the locker and then applies the current lock state. applyLockState and
 * stopLocker are the paths that start or stop LockerService and the LockerController singleton;
 * onCreate, the preference listener and the license check listener all funnel into them. A static
 * instance field gives global access, and adActivity carries the banner host between
 * AdStartActivity and showAdStartIfNeeded. At startup it also moves a wallpaper image left on
 * external storage into private app files, where LockerController reads it.
 */
package mobi.ralvoto.locker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import cn.belrotor.ioslikeui.multilangsupport.MultiLanguageBaseApp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import mobi.ralvoto.license.CheckListener;
import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.license.StatusListener;

import mobi.ralvoto.locker.settings2.DefaultLaunchHelper;
import mobi.ralvoto.locker.settings2.LockSettings;

import org.ralvoto.analytics.CrashHandler;
import org.ralvoto.uihelper.appinfo.AppInfo;

/**
 * Main android application class.
 */
public class LockerApp extends MultiLanguageBaseApp {

    private static final String TAG = "LockerApp";

    /**
     * Guards initLockerOnce so the license auto-check is requested at most once per process,
     * however often applyLockState runs.
     */
    private boolean lockerInitialized = false;

    private static LockerApp instance = null;

    /**
     * Set by the constructor when Android creates the application, so this returns null only
     * before that point; it is set even in secondary processes where onCreate skips setup.
     */
    public static LockerApp getInstance() {
        return instance;
    }

    public LockerApp() {
        instance = this;
    }

    /**
     * Holds the activity that carries the banner ad; null until AdStartActivity sets it, and
     * showAdStartIfNeeded picks its branch on that.
     */
    public Activity adActivity;

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly; a listener
     * without a strong reference could be collected and stop firing.
     */
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new LockerPreferenceListener(this);

    /**
     * Created at construction but added to LicenseManager only in onCreate, and only in the main
     * process.
     */
    private final CheckListener lifecycleListener = new LifecycleEndListener(this);
    private final StatusListener versionListener = new VersionSwitchListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
        String currentProcess = AppInfo.getProcessName(getApplicationContext());
        // Android runs onCreate in every process of the app; comparing the process name with the
        // package name limits the setup below to the main process.
        if (!getApplicationContext().getPackageName().equals(currentProcess)) {
            Log.i(TAG, "current is not in main process , return onCreate : " + AppInfo.getProcessName(LockerApp.this));
            return;
        } else {
            Log.i(TAG, "current in main process, do init : " + AppInfo.getProcessName(LockerApp.this));
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        // Registered before applyLockState, which may request the license auto-check through
        // initLockerOnce.
        LicenseManager.getInstance(getApplicationContext()).addCheckListener(lifecycleListener);
        LicenseManager.getInstance(getApplicationContext()).addStatusListener(versionListener);
        applyLockState();

        CrashHandler catchHandler = CrashHandler.getInstance();  
         
        catchHandler.init(getApplicationContext());

        try {
            // getCanonicalPath can throw IOException, the case logged below; a missing wallpaper
            // file is handled inside moveWallpaperToData instead.
            String sdCardDir = Environment.getExternalStorageDirectory().getCanonicalPath();

            moveWallpaperToData(sdCardDir + "/lockscreen-wallpaper.png");
        } catch (IOException e) {
            Log.i("abd", "---------------sdcard not mounted");
            e.printStackTrace();
        }
    }

    /**
     * Reads lock_screen_open and either starts everything in order (one-time license check,
     * enabled flag, LockerService, controller, launcher helper) or hands over to stopLocker. Runs
     * from onCreate and again on each change of that key via LockerPreferenceListener; the switch
     * broadcast is sent in both branches.
     */
    public final void applyLockState() {
        if (LockSettings.isLockScreenOpen(getApplicationContext())) {
            initLockerOnce();
            LockSettings.setEnabled(true);

            startService(new Intent(getApplicationContext(), LockerService.class));

            LockerController.getInstance(getApplicationContext()).start();

            DefaultLaunchHelper.onLockerEnabled(this);
        } else {
            stopLocker();
        }
        LockSettings.sendNoticeSwitchBroadcast(getApplicationContext());
    }

    /**
     * Only the first call does anything; the flag stays true for the life of the process.
     */
    public final void initLockerOnce() {
        if (!lockerInitialized) {
            LicenseManager.getInstance(getApplicationContext()).requestAutoCheck();

            lockerInitialized = true;
        }
    }

    /**
     * Reverse of the enabled branch of applyLockState; LockerController.stop also fully unlocks if
     * the lock view is showing. Called from applyLockState and from LifecycleEndListener.
     */
    public final void stopLocker() {
        LockSettings.setEnabled(false);
        stopService(new Intent(getApplicationContext(), LockerService.class));
        LockerController.getInstance(getApplicationContext()).stop();

        DefaultLaunchHelper.onLockerDisabled();
    }

    public static void onNormalVersion() {
    }

    /**
     * Turns off custom wallpaper, the widget and the lock, unlock and charge sounds;
     * VersionSwitchListener calls it when it sets version_key to true.
     */
    public final void resetFeatureFlags() {
        // reset settings
        LockSettings.setCustomWallpaper(getApplicationContext(), false);
        LockSettings.setWidgetOpen(getApplicationContext(), false);
        LockSettings.setLockSoundEnabled(getApplicationContext(), false);
        LockSettings.setUnlockSoundEnabled(getApplicationContext(), false);
        LockSettings.setChargeSoundEnabled(getApplicationContext(), false);
    }

    // copies the wallpaper from the sd card into the app's files and deletes the original
    private void moveWallpaperToData(String path) {
        // Returns before opening the output when the source file doesn't exist, so any earlier
        // copy in app files is left as it was.
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            Log.i("abd", "---------------inpath file not found");

            return;
        }
        BufferedInputStream bin = new BufferedInputStream(in);
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE replaces any earlier file of this name, the same name LockerController
            // opens with openFileInput.
            out = getApplicationContext().openFileOutput(LockerController.wallpaperFileName, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            Log.i("abd", "--------------output file not found");
            e.printStackTrace();
            return;
        }
        BufferedOutputStream bout = new BufferedOutputStream(out);

        // Copies in 5 KB chunks; write uses readSize rather than the buffer length, so a short
        // final read of, say, 1200 bytes writes only those bytes.
        byte[] content = new byte[5 * 1024];
        int readSize = 0;
        try {
            while ((readSize = bin.read(content)) != -1) {
                bout.write(content, 0, readSize);
            }
            // Flushing and closing come before the delete, so the source is removed only after
            // every byte was written; an IOException anywhere here skips the delete and keeps the
            // original.
            bout.flush();
            bout.close();
            bin.close();
            out.close();
            in.close();
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
        } catch (IOException e) {
            Log.i("abd", "--------------write file error");
            e.printStackTrace();
        }
    }

    /**
     * Acts only while version_key reads true, which is also the default when the key is unset.
     */
    public final void showAdStartIfNeeded() {
        if (LockSettings.getBoolean2(this, "version_key", true)) {
            if (adActivity == null) {
                Intent intent = new Intent(getApplicationContext(), AdStartActivity.class);
                // NEW_TASK is needed because startActivity is called on the application, not on an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                // Reached on the call AdStartActivity makes right after setting adActivity; this
                // class never clears the field, so later calls land here too.
                LockerController.getInstance(getApplicationContext()).attachActivity(adActivity);
            }
        }

    }


    public final void onFreeVersionExpired() {
        // Acts only when version_key is false, the value VersionSwitchListener.onFree writes;
        // removes the banner through the controller's theme.
        if (!LockSettings.getBoolean2(this, "version_key", true)) {
            LockerController.getInstance(getApplicationContext()).releaseTheme();
        }
    }
}
