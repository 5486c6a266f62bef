/*
 * Runnable that broadcasts the locked or unlocked state through the controller's context, carrying
 * the flag captured at construction as the screen_locked extra.
 */
package mobi.ralvoto.locker;

import android.content.Intent;
import android.util.Log;

final class ScreenLockBroadcaster implements Runnable{
	
	/**
	 * Set once at construction, so each instance reports a single state.
	 */
	final boolean locked;	
	final LockerController controller;
	
	ScreenLockBroadcaster(LockerController lockerController, boolean locked) {
		controller = lockerController;
		this.locked = locked;
	}
	
	@Override
	public final void run() {
		Intent intent = new Intent("mobil.ralvoto.launcher.screenlocker.SCREENLOCK");
		intent.putExtra("screen_locked", this.locked);
		controller.context.sendBroadcast(intent);
		Log.i("LockerController", "send locked broadcast, locked = " + this.locked);
	}
}
