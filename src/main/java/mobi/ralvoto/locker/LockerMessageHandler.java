/*
 * Dispatches locker events that arrive as Message objects, keyed by their what code, to the
 * LockerController and its current theme. Most cases pass arg1/arg2 or a data Bundle to theme
 * callbacks and skip them when theme is null. A package change can post a delayed MSG_RELOCK back
 * onto this same handler, which then calls forceLock, so both steps run in order on the handler's
 * thread.
 */
package mobi.ralvoto.locker;

import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.theme.ios6.Ios6Theme;

final class LockerMessageHandler extends Handler {
	
	private static final String TAG = "LockerController";
	
	/**
	 * Codes start at 10001. Private codes can only be named inside this class, while
	 * package-visible ones let other classes in the package build messages.
	 */
	private static final int MSG_BATTERY_CHANGED = 10001;
	static final int MSG_BATTERY_OK = 10002;
	private static final int MSG_POWER_CONNECTED = 10003;
	private static final int MSG_POWER_DISCONNECTED = 10004;
	private static final int MSG_REFRESH_WALLPAPER = 10005;
	private static final int MSG_REFRESH_WIDGET = 10006;
	static final int MSG_PHONE_STATE_CHANGED = 10007;
	private static final int MSG_ON_NOTIFICATION = 10008;
	private static final int MSG_ON_PACKAGECHANGE = 10009;
	static final int MSG_ENABLE_PACKAGECHANGE = 10010;
	private static final int MSG_RELOCK = 10011;
	private static final int MSG_VOLUME_CHANGE = 10012;
	
	/**
	 * Theme, context and notificationController are read again on every message, so a theme swap
	 * takes effect from the next message.
	 */
	final LockerController controller;
	
	LockerMessageHandler(LockerController lockerController) {
		this.controller = lockerController;
	}
	
	@Override
	public final void handleMessage(Message msg){
		switch (msg.what) {
		
			case MSG_BATTERY_CHANGED:
			{
				Log.i(TAG, "MSG_BATTERY_CHANGED " + " arg1 = " + msg.arg1 + " arg2 = " + msg.arg2);
				if (controller.theme != null) {
					controller.theme.onBatteryChange(msg.arg1, msg.arg2);
				}
			}
				break;
				
			case MSG_BATTERY_OK:
			{
				Log.i(TAG, "MSG_BATTERY_OK " + " obj = " + msg.obj);
				if (controller.theme != null) {
					controller.theme.onBetteryOk();
				}
			}
				break;
	
			case MSG_POWER_CONNECTED:
			{
				Log.i(TAG, "MSG_POWER_CONNECTED");

				// The beep plays only when arg1 is 1 and the charge-sound setting is on; the
				// power-connected callback below runs either way.
				if (msg.arg1 == 1 && LockSettings.isChargeSoundEnabled(controller.context)) {
					float volume;
					if (LockSettings.isSystemVoiceEnabled(controller.context)) {
						volume = controller.getVolumeRatio();
					} else {
						// The stored setting is divided by 100, so a value of 60 gives a volume of
						// 0.6f.
						volume = (float) (LockSettings.getSoundVolume(controller.context) / 100.0);
					}
					
					// Like the other branches, this call is guarded by the null check on
					// theme.
					if (controller.theme != null) {
						controller.theme.playBeep(volume);
					}
				}
				
				if (controller.theme != null) {
					controller.theme.onPowerConnected();
				}
			}
				break;
				
			case MSG_POWER_DISCONNECTED:
			{
				Log.i(TAG, "MSG_POWER_DISCONNECTED");
				
				if (controller.theme != null) {
					controller.theme.onPowerDisConnected();
				}
			}
				break;
				
			case MSG_REFRESH_WALLPAPER:
			{
				Log.i(TAG, "MSG_REFRESH_WALLPAPER");
			}
				break;
				
			case MSG_REFRESH_WIDGET:
			{
				Log.i(TAG, "MSG_REFRESH_WIDGET");
			}
				break;
				
			case MSG_PHONE_STATE_CHANGED:
			{
				Log.i(TAG, "MSG_PHONE_STATE_CHANGED");
				controller.onPhoneStateChanged(msg.arg1);
			}
				break;
				
			case MSG_ON_NOTIFICATION:
			{
				Log.i(TAG, "MSG_ON_NOTIFICATION");
				Bundle data = msg.getData();
				if (controller.theme == null || data == null) {
					break;
				}
				// The keys must match those used by whoever fills the Bundle; a missing key gives
				// null, which is still passed on.
				Notification notification = data.getParcelable("notification_key");
				String pkgName = data.getString("package_name_key");
				Log.i(TAG, "MSG_ON_NOTIFICATION Package = " + pkgName + " Notification = " + notification);
				LockSettings.acquireWakeLock(controller.context);
				LockSettings.releaseWakeLock();
				controller.theme.onNotification(pkgName, notification);
			}
				break;
				
			case MSG_ON_PACKAGECHANGE:
			{
				Log.i(TAG, "MSG_ON_PACKAGECHANGE");
				Bundle bundle = msg.getData();
				if (controller.theme == null || bundle == null) {
					break;
				}
				String fromPkg = bundle.getString("old_package_name_key");
				String toPkg = bundle.getString("new_package_name_key");
				
				Log.i(TAG, "MSG_ON_PACKAGECHANGE from  " + fromPkg + " to " + toPkg);
				controller.theme.onPackageChange(fromPkg, toPkg);
				// The lock check runs after the theme callback and only when a theme exists, since
				// the early break above skips relocking too.
				boolean shouldLock = controller.isPackageLocked(toPkg);
				
				if (shouldLock) {
					Log.i(TAG, "MSG_ON_PACKAGECHANGE need relock send relock message delay 800 ms ...");
					// Because this posts to the handler itself, the MSG_RELOCK case below runs
					// about 800 ms later on the same thread.
					sendEmptyMessageDelayed(MSG_RELOCK, 800);
				}
			}
				break;
				
			case MSG_ENABLE_PACKAGECHANGE:
			{
				Log.i(TAG, "MSG_ENABLE_PACKAGECHANGE");
				
				if (controller.notificationController != null) {
					controller.notificationController.setPackageChangeEnabled(true);
				}
			}
				break;
				
			case MSG_RELOCK:
			{
				Log.i(TAG, "MSG_RELOCK call forceLock ...");
				controller.forceLock();
			}
				break;
				
			case MSG_VOLUME_CHANGE:
			{
				Log.i(TAG, "MSG_VOLUME_CHANGE ... volume = " + msg.arg1);
				AudioManager audioManager = (AudioManager) controller.context.getSystemService(Context.AUDIO_SERVICE);
				// arg1 is only logged; the level shown is read from the music stream at handling
				// time.
				int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				
				// Only an active Ios6Theme is updated; with no theme or another theme class the
				// level is not shown.
				if (controller.theme instanceof Ios6Theme) {
					Ios6Theme iosTheme = (Ios6Theme) controller.theme;
					iosTheme.setSoundProgress(current);
				}
			}
			break;
		}
		// Every message, whether matched or not, is also passed to the base Handler.
		super.handleMessage(msg);
	}
}
