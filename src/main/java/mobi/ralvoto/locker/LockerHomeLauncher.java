/*
 * Activity that shows over the keyguard and either hands control to the home launcher or locks the
 * screen. When the extra start_lock_home is true or absent, relevanceHome starts the launcher
 * found for the device and finishes; when it is false, it asks LockerController to lock. Whenever
 * its window loses focus, it broadcasts the close-system-dialogs intent.
 */
package mobi.ralvoto.locker;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cn.belrotor.ioslikeui.multilangsupport.MultiLanguageBaseActivity;

import mobi.ralvoto.locker.settings2.DefaultLaunchHelper;

import org.ralvoto.launcherutil.RalvotoLauncherUtil;

public class LockerHomeLauncher extends MultiLanguageBaseActivity {

    private static final String TAG = "ScreenLocker";


    public static final String LAUNCHER_PACKAGE_NAME = "mobi.ralvoto.launcher";
    public static final String LAUNCHER_PACKAGE_NAME_BETA = "mobi.ralvoto.launcherbeta";

    static final int MSG_POWER_CONNECTED = 2;

    static final int MSG_POWER_DISCONNECTED = 3;

    static final int MSG_CHARGING = 4;

    private static final String CLOSE_SYSTEM_DIALOGS_INTENT =
            "android.intent.action.CLOSE_SYSTEM_DIALOGS";

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Dismiss-keyguard and show-when-locked let this activity appear over the system lock
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // requestWindowFeature has to come before setContentView; none is set here, so the call is
        // in time.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);


        // A missing extra counts as true, so a plain launch goes to the home screen.
        boolean startLockHome = getIntent().getBooleanExtra("start_lock_home", true);

        boolean launcherStarted = relevanceHome(startLockHome);

        if (!launcherStarted) {
            // lock itself skips locking during a call or when already locked.
            LockerController.getInstance(this.getApplicationContext()).lock();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public boolean relevanceHome(boolean startLockHome) {
        // Returns true whenever startLockHome is true, even if starting the launcher threw; the
        // activity finishes in both cases.
        if (startLockHome) {
            String launcherPackageName = RalvotoLauncherUtil.findLauncherPackage(this);

            ComponentName component = DefaultLaunchHelper.getLauncherComponent(this, launcherPackageName);

            try {
                // bring launcher to top
                DefaultLaunchHelper.startLauncher(this, component);

                finish();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }

            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d(TAG, "Focus changed !");

        if (!hasFocus) {
            // Asks the system to close dialogs such as the notification shade or recent-apps view
            // that took focus from this window.
            Log.d(TAG, "Lost focus !");
            Intent closeDialog = new Intent(CLOSE_SYSTEM_DIALOGS_INTENT);
            sendBroadcast(closeDialog);
        }
    }
}
