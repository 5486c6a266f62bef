/*
 * Handles a test broadcast that lets another sender switch this app's lock screen on or off, or
 * ask for its state. The extras carry a notice type and a target package name. The broadcast is
 * ignored unless that name matches the receiving app's own package. Open and close store the flag
 * through LockSettings. A status request has LockSettings broadcast the current switch state back.
 */
package mobi.ralvoto.locker.launcherplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import mobi.ralvoto.locker.settings2.LockSettings;

public class LockerPluginReceiver extends BroadcastReceiver
{
    private static final String TAG = "LockerPluginReceiver";

    /**
     * These are the accepted values of the NoticeTypeFlag extra. Any other value falls through the
     * switch and does nothing.
     */
    private static final int OPEN = 1;
    private static final int CLOSE = 2;
    private static final int STATUS = 3;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if ("com.fm.lock.ReceiverBroadcastTest".equals(intent.getAction())) {

            Bundle bundle = intent.getExtras();
            // getInt returns 0 when the key is missing, and 0 matches no case.
            int noticeType = bundle.getInt("NoticeTypeFlag");
            String pluginPkg = bundle.getString("PluginPkgFlag");

            Log.i(TAG, "Package : " + context.getPackageName() + " Bundle : " + bundle);

            if(pluginPkg != null) {

                // A broadcast naming another package is dropped here, so only the app whose
                // package name matches acts on it.
                if(context.getPackageName().equals(pluginPkg)) {

                    switch (noticeType) {

                        case OPEN:

                            LockSettings.setLockScreenOpen(context, true);

                            Log.i(TAG, "open plugin");

                            break;

                        case CLOSE:

                            LockSettings.setLockScreenOpen(context, false);

                            Log.i(TAG, "close plugin");

                            break;

                        case STATUS:

                            // The status case changes nothing; it only announces the current state
                            // and logs it.
                            LockSettings.sendNoticeSwitchBroadcast(context);

                            Log.i(TAG, "plugin state : " + LockSettings.isLockScreenOpen(context));

                            break;

                    }
                }
            }

        }
    }
}
