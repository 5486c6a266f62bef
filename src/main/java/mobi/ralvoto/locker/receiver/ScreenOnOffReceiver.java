/*
 * Turns screen-on and screen-off broadcasts, plus the app's own lock action, into onScreenOn and
 * onScreenOff calls on a LockScreenHost. register builds the filter once and registers the
 * receiver. unregister removes the receiver and clears the filter, so the next register rebuilds
 * it.
 */
package mobi.ralvoto.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import mobi.ralvoto.locker.settings2.LockScreenHost;

/**
 * @Description broadcast receiver, screen on and off
 */
public class ScreenOnOffReceiver extends BroadcastReceiver{
	
	private Context context = null;
	private IntentFilter intentFilter = null;
	private LockScreenHost controller = null;
	
	public ScreenOnOffReceiver(Context context, LockScreenHost lockerController) {
		
		this.context = context;
		this.controller = lockerController;
	}
	
	public final void register() {
		
		if(this.intentFilter == null) {
			
			this.intentFilter = new IntentFilter();
			
			// Wedge into screen events.
			this.intentFilter.addAction(Intent.ACTION_SCREEN_ON);
			this.intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

            // LockerBootReceiver sends this action at boot, which lets a lock be forced without a
            // real screen change.
            this.intentFilter.addAction("org.ralvoto.action.SCREENLOCKER_LOCK");

			// The highest priority places this receiver first among receivers of ordered
			// broadcasts.
			this.intentFilter.setPriority(Integer.MAX_VALUE);
		}
		
		this.context.registerReceiver(this,
	    		this.intentFilter);
		
	}
	
	public final void unregister() {
		this.context.unregisterReceiver(this);
		// Calling unregister without a prior register makes unregisterReceiver throw
		// IllegalArgumentException.
		this.intentFilter = null;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// With no host, every action is dropped.
		if(this.controller == null) {
			Log.d("ScreenOnOffReceiver", "onReceiver mLockerController is null, do nothing");
			return;
		}
		
		String action = intent.getAction();

        if(Intent.ACTION_SCREEN_ON.equals(action)) {
            this.controller.onScreenOn();
		} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {

            Log.i("ScreenOnOffReceiver", "receiver screen of : " + action);

            this.controller.onScreenOff();
		} else if ("org.ralvoto.action.SCREENLOCKER_LOCK".equals(action)) {

            Log.i("ScreenOnOffReceiver", "receiver screen of : " + action);
            // Off before on replays the order of a real screen cycle, so the host's two handlers
            // run in their usual sequence.
            this.controller.onScreenOff();
            this.controller.onScreenOn();

        }
	}
}
