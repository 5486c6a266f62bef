/*
 * Reapplies the lock state whenever the lock_screen_open preference changes, so toggling that
 * setting starts or stops the locker; changes to any other key are ignored.
 */
package mobi.ralvoto.locker;

import android.content.SharedPreferences;
import android.util.Log;

final class LockerPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        final LockerApp app;

        LockerPreferenceListener(LockerApp app) {
            this.app = app;
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            if ("lock_screen_open".equals(key)) {
                Log.i("LockerApp", "onSharedPreferenceChanged    key = " + key);
                app.applyLockState();
            }
        }
    }
