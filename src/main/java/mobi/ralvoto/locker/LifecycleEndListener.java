/*
 * Handles a license check callback by switching the lock-screen setting off and then stopping the
 * locker service, controller and launcher hooks through the application's stopLocker.
 */
package mobi.ralvoto.locker;

import android.util.Log;

import mobi.ralvoto.license.CheckListener;

import mobi.ralvoto.locker.settings2.LockSettings;

final class LifecycleEndListener implements CheckListener {
        final LockerApp app;

        LifecycleEndListener(LockerApp app) {
            this.app = app;
        }

        @Override
        public final void onCheck() {
            Log.i("LockerApp", "onLifecycleEnd is called");
            LockSettings.setLockScreenOpen(app.getApplicationContext(), false);
            app.stopLocker();
        }
    }
