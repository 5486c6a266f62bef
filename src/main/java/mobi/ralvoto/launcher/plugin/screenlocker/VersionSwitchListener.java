/*
 * Handles StatusListener callbacks by storing a flag under "version_key" and telling LockerMain to
 * switch modes. onFree stores false, then calls switchToNormal; onNormal calls switchToFree first
 * and stores true afterward.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

import android.util.Log;

import mobi.ralvoto.license.StatusListener;
import mobi.ralvoto.locker.settings2.LockSettings;

final class VersionSwitchListener implements StatusListener  {
	final LockerMain lockerMain;
	VersionSwitchListener(LockerMain lockerMain) {
		this.lockerMain = lockerMain;
	}
	
	@Override
	public final void onFree() {
		Log.i("LockerMain", "switchToNormalVersion is called");
		LockSettings.putBoolean(lockerMain.getApplicationContext(),"version_key",
				false);

		lockerMain.switchToNormal();
	}
	
	@Override
	public final void onNormal() {
		Log.i("LockerMain", "switchToFreeVersion is called");
		lockerMain.switchToFree();
		
		LockSettings.putBoolean(lockerMain.getApplicationContext(),"version_key", 
				true);
	}
}
