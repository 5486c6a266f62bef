/*
 * Records the license status in version_key: onFree writes false and calls the static hook
 * onNormalVersion, while onNormal writes true and turns off the wallpaper, widget and sound
 * features through resetFeatureFlags.
 */
package mobi.ralvoto.locker;

import android.util.Log;

import mobi.ralvoto.license.StatusListener;

import mobi.ralvoto.locker.settings2.LockSettings;

final class VersionSwitchListener implements StatusListener {
    final LockerApp app;

    VersionSwitchListener(LockerApp app) {
        this.app = app;
    }

    @Override
    public final void onFree() {
        Log.i("LockerApp", "switchToNormalVersion is called");
        // False makes showAdStartIfNeeded skip the banner and lets onFreeVersionExpired remove it.
        LockSettings.putBoolean(app.getApplicationContext(), "version_key", false);
        LockerApp.onNormalVersion();
    }

    @Override
    public final void onNormal() {
        Log.i("LockerApp", "switchToFreeVersion is called");
        LockSettings.putBoolean(app.getApplicationContext(), "version_key", true);
        app.resetFeatureFlags();
    }
}
