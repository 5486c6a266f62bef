/*
 * Collects battery, charging, phone, alarm, reminder, time and volume events. Each one becomes a
 * numbered message or a direct call on a LockScreenHost. register builds the intent filter once
 * and registers the receiver. It then pushes the current battery level and plug state from the
 * sticky battery intent, and starts a call-state listener. unregister undoes both registrations.
 * Call state arrives two ways, the phone broadcast here and CallStateListener, and both send
 * message 10007.
 */
package mobi.ralvoto.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import mobi.ralvoto.locker.LockerController;
import mobi.ralvoto.locker.settings2.LockScreenHost;

/**
 * @Description broadcast reciver listening battery change\alarm\reminder alert\call state
 */
public class LockerReceiver extends BroadcastReceiver{
	
	private Context context = null;
	private IntentFilter intentFilter = null;
	/**
	 * Package-visible so CallStateListener can reach the host.
	 */
	LockScreenHost controller = null;
	private TelephonyManager telephonyManager = null;
	/**
	 * Built during field initialization, before the constructor sets controller. This works
	 * because the listener only reads controller later, when a call state arrives.
	 */
	private PhoneStateListener phoneStateListener = new CallStateListener(this);

	public LockerReceiver(Context context, LockScreenHost lockerController) {
		
		this.context = context;
		this.controller = lockerController;
	}
	
	public final void register() {
		// The filter is kept between registrations and only rebuilt after unregister clears it.
		if(this.intentFilter == null) {
			
			this.intentFilter = new IntentFilter();
			
			// Wedge into battery change events.
			this.intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
			// Wedge into power events.
			this.intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
			this.intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
			this.intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
			
			// On this device model the phone state action is left out of the filter. Call changes
			// then reach the host only through the telephony listener.
			if ("MI 2A".equals(Build.MODEL)) {
				Log.d("mode","android.os.Build.MODEL="+Build.MODEL);
				Log.d("mode","Phone is MI2A not add ACTION: TelephonyManager.ACTION_PHONE_STATE_CHANGED");
			} else {
				this.intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
			}
			
			//闹钟提醒
			this.intentFilter.addAction("com.android.deskclock.ALARM_ALERT");
			this.intentFilter.addAction("org.ralvoto.clock.ALARM_ALERT");
			
			//备忘录提醒
			this.intentFilter.addAction("org.ralvoto.reminder.broadcast.ReminderReciver");
			
			//时间变换
			this.intentFilter.addAction("com.ralvoto.TIME_ACTION");
			//音量键调节
			this.intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
			
			// The highest priority places this receiver first among receivers of ordered
			// broadcasts.
			this.intentFilter.setPriority(Integer.MAX_VALUE);
		}
		
		// ACTION_BATTERY_CHANGED is sticky, so registering returns its last value, or null if
		// there is none. That value seeds the battery state without waiting for the next change.
		Intent batteryStatusIntent = this.context.registerReceiver(this,
	    		this.intentFilter);
		
		if(batteryStatusIntent != null) {
			
			/* update battery level */
			int rawlevel = batteryStatusIntent.getIntExtra("level", 0);  
	        // Level and scale are sent raw as two arguments, leaving the ratio to the host. For
	        // level 45 and scale 100, the host gets message 10001 with 45 and 100.
	        int scale = batteryStatusIntent.getIntExtra("scale", 100);  
	          
	        this.controller.sendMessage(10001, 
	        		rawlevel, scale, null, 0);
	        
	        /* already plugged in when registering */
	        int plugState = batteryStatusIntent.getIntExtra("plugged", 0);
	        // plugged is 0 on battery and non-zero for any charger type.
	        if (plugState != 0) {
	        	Log.i("LockerReceiver", "when regist extra_plugged is not 0 plugged = " + plugState);
	            // The first argument is 0 here, unlike the 1 sent below for a live
	            // ACTION_POWER_CONNECTED.
	            this.controller.sendMessage(10003, 0, 0, null, 0);
	        }
		}
		
		if(this.telephonyManager == null) {
			this.telephonyManager = (TelephonyManager) this.context
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		// From here on, CallStateListener forwards every call state change as message 10007.
		this.telephonyManager.listen(this.phoneStateListener, 
				PhoneStateListener.LISTEN_CALL_STATE);
	}
	
	public final void unregister() {
		this.context.unregisterReceiver(this);
		// Cleared so the next register builds a fresh filter. Calling unregister without a prior
		// register makes unregisterReceiver throw IllegalArgumentException.
		this.intentFilter = null;
		
		if(this.telephonyManager != null) {
			this.telephonyManager.listen(this.phoneStateListener,
					PhoneStateListener.LISTEN_NONE);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		
		// With no host there is nowhere to route events, so every action is dropped.
		if(controller == null) {
			Log.d("LockerReceiver", "mController is null do nothing");
			return;
		}

        Log.e("onReceive", " action  " + action);
        
		if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
			// Get battery level

			int rawlevel = intent.getIntExtra("level", 0);
			int scale = intent.getIntExtra("scale", 100);

			// This is the same message that register sends from the sticky intent, so the host
			// gets every level update through one path.
			this.controller.sendMessage(10001, 
					rawlevel, scale, null, 0);
		} else if (action.equals(Intent.ACTION_BATTERY_OKAY)) {

			String data = intent.getDataString();
			// The intent's data string is passed as it is, which may be null.
			this.controller.sendBatteryOkay(data);
		} else if (action.equals(Intent.ACTION_POWER_CONNECTED)) {

			this.controller.sendMessage(10003, 1, 0, null, 0);
		} else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {

			this.controller.sendMessage(10004, 0, 0, null, 0);
		} else if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
				
			// Unlike the listener path, the call state is not included here; both arguments are 0.
			this.controller.sendMessage(10007, 0, 0, null, 0);
			
		} else if(action.equals("com.android.deskclock.ALARM_ALERT") 
				||(action.equals("org.ralvoto.clock.ALARM_ALERT"))
				||(action.equals("org.ralvoto.reminder.broadcast.ReminderReciver")) ) {
			
			// Alarm and reminder alerts call halfUnlock directly instead of sending a numbered
			// message.
			this.controller.halfUnlock();
		} else if(action.equals("com.ralvoto.TIME_ACTION")){
			((LockerController)this.controller).getLockerTheme().getMainWidget().unRegisterStatubarReceiver();
		}
		else if(action.equals("android.media.VOLUME_CHANGED_ACTION")){
			// Reads the new stream volume from the volume-change extras and sends it as the first
			// argument of message 10012.
			int volume = (Integer) intent.getExtras().get("android.media.EXTRA_VOLUME_STREAM_VALUE");  
			this.controller.sendMessage(10012, volume, 0, null, 0);
		}
	}
}
