/*
 * Receives broadcasts for an Ios6ThemeBottom and, on the passcode-enable-changed action, makes it
 * refresh its passcode status.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import mobi.ralvoto.locker.settings.settingcb.CameraOpenSwitchCb;

final class PasscodeChangeReceiver extends BroadcastReceiver {
    final Ios6ThemeBottom bottom;

    PasscodeChangeReceiver(Ios6ThemeBottom ios6ThemeBottom) {
        super();
        bottom = ios6ThemeBottom;
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Camera switch broadcasts are ignored, and so is any action other than the passcode one.
        if (!action
                .equals(CameraOpenSwitchCb.SWITHC_OR_HIT_CAMERA_ACTION)) {
            if ("mobil.ralvoto.launcher.screenlocker.PASSCODE_ENABLE_CHANGED_ACTION"
                    .equals(action)) {

                // The log line is written only while the bottom's enabled flag is set; the refresh
                // runs either way.
                if (bottom.enabled) {
                    Log.i(Ios6ThemeBottom.tag,
                            "---------show passcode enable status changed");
                }
                bottom.refreshPasscodeEnabledStatus();
            }
        }
    }
}
