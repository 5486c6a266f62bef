/*
 * Singleton that owns the lock screen: on lock it puts the theme's view into a full-screen system
 * window, on unlock it takes it out, and it is the LockScreenHost the theme calls back for
 * passcode, lockout, camera and emergency actions. start must run first, since it creates the
 * theme, the telephony manager, the notification controller and the screen receiver whose
 * screen-off event drives lock; stop reverses it. isLocked tracks whether the view is up, and a
 * half unlock, used on an incoming call or emergency dial when a password is set, removes the view
 * but keeps notifications on. Passcode, lockout and sound settings go through LockSettings, and
 * delayed work goes through a LockerMessageHandler.
 */
package mobi.ralvoto.locker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;

import mobi.ralvoto.locker.receiver.LockerReceiver;
import mobi.ralvoto.locker.receiver.ScreenOnOffReceiver;
import mobi.ralvoto.locker.receiver.NotificationController;
import mobi.ralvoto.locker.settings2.LockScreenHost;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.theme.LockerTheme;
import mobi.ralvoto.locker.theme.ios6.Ios6Theme;
import mobi.ralvoto.locker.theme.ios6.widget.DateTextView;
import mobi.ralvoto.locker.theme.ios6.widget.FmDigitalClock;

public final class LockerController implements LockScreenHost {
	private static final String TAG = "LockerController";
	/**
	 * Caps how many pixels of one row or column decodeWallpaper scans for a transparent margin.
	 */
	private static final int MAX_PIEXES = 512;
	
	/**
	 * If both margins found are at or below this many pixels, the wallpaper is left uncropped.
	 */
	private static final int RANGE_PIEXES = 10;
	
	/**
	 * While true, isPasscodeRequired demands the passcode even inside the grace period; fullUnlock
	 * resets it to false.
	 */
	public static boolean bootFirst = false;
	
	/**
	 * Name of the custom wallpaper in the app's private files, written by LockerApp and read by
	 * decodeWallpaper and getWallpaperLastModified.
	 */
	public static String wallpaperFileName = "lockscreen-wallpaper.png";
	/**
	 * Static scratch array one larger than the scan cap, so a full 512-pixel scan fits; zeroed
	 * before each row or column read.
	 */
	private static int[] pixelBuffer = new int[MAX_PIEXES + 1];
	private static LockerController instance = null;

	Context context = null;
	LockerTheme theme = null;

	private ScreenOnOffReceiver screenOnOffReceiver = null;

	// ===========================================================
	// Fields
	// ===========================================================
	private LockerReceiver lockerReceiver = null;
	private LayoutParams lockViewParams = null;
	private boolean isLocked = false;
	private Drawable wallpaperDrawable = null;

	private TelephonyManager telephonyManager = null;

	NotificationController notificationController = null;
	private LayoutParams unlockViewParams = null;

	/**
	 * Snapshot of the wallpaper file's modification time and of the custom-wallpaper setting,
	 * taken in start and refreshed in addLockView to spot changes.
	 */
	private long wallpaperModified = 0;
	private boolean useCustomWallpaper = false;
	/**
	 * Cached on the first getWallpaperLastModified call.
	 */
	private File filesDir = null;
	private final Handler handler = new LockerMessageHandler(this);

	// ===========================================================
	// Constructors
	// ===========================================================

	private LockerController(Context context) {
		// Keeps the application context so the singleton doesn't hold on to whichever activity or
		// service created it.
		this.context = context.getApplicationContext();

		// setup parameters
		this.lockViewParams = new LayoutParams();
		this.lockViewParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		this.lockViewParams.width = LayoutParams.FILL_PARENT;
		this.lockViewParams.height = LayoutParams.FILL_PARENT;
		this.lockViewParams.format = PixelFormat.TRANSPARENT;
		// add addition window flags, make the parameters take effects
		this.lockViewParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
		// Because of this alias, the flags set below become the lock window's flags too, leaving
		// FLAG_LAYOUT_IN_SCREEN as its only flag.
		this.unlockViewParams = lockViewParams;
		// both fields share the same parameters object
		this.unlockViewParams.flags = LayoutParams.FLAG_LAYOUT_IN_SCREEN;
	}

	// ===========================================================
	// Methods
	// ===========================================================
	public synchronized static LockerController getInstance(Context context) {
		// Only the first call's context is used; every later call returns the same instance
		// whatever is passed.
		if (null == instance) {
			instance = new LockerController(context);
		}
		return instance;
	}
	
	public final void start() {

		// Theme and wallpaper are built once per start/stop cycle; stop nulls theme, so the next
		// start builds a fresh one.
		if (theme == null) {
			theme = new Ios6Theme();
			theme.init(context);
			theme.setLockerController(this);
			loadWallpaperDrawable();
			wallpaperModified = this.getWallpaperLastModified();
			useCustomWallpaper = LockSettings.isCustomWallpaper(context);
		}

		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
		}

		if (notificationController == null) {
			notificationController = new NotificationController(context, this);
		}
		// Connects on every start, while the NotificationController object itself is reused.
		notificationController.connectService();

		// stop nulls this receiver, so each start after a stop creates and registers a new one.
		if (this.screenOnOffReceiver == null) {
			screenOnOffReceiver = new ScreenOnOffReceiver(context, this);
		}

		this.screenOnOffReceiver.register();

	}

	public final void stop() {

		if (this.notificationController != null)
			this.notificationController.disconnectService();

		if (this.screenOnOffReceiver != null) {
			this.screenOnOffReceiver.unregister();
			this.screenOnOffReceiver = null;
		}

		// Has to run before theme is cleared, since fullUnlock plays the unlock sound and calls
		// back into the theme when the view is showing.
		this.fullUnlock();
		
		if (theme != null) {
			theme = null;
		}
	}

	private void startLockReceiver() {
		// The receiver object is created once and re-registered on each lock; stopLockReceiver
		// only unregisters it.
		if (this.lockerReceiver == null) {
			lockerReceiver = new LockerReceiver(context, this);
		}
		lockerReceiver.register();
	}

	private void stopLockReceiver() {
		if (this.lockerReceiver != null) {
			this.lockerReceiver.unregister();
		}
	}

	/**
	 * create lockerview and add it to the view present at the surface
	 */
	private boolean addLockView() {
		boolean result = false;

		if (theme == null) {
			Log.e(TAG, "call addLockView with LockerTheme = " + theme + " , do nothing");
		}
		
		// Compared with the snapshot: a new custom image saved since the last lock changes
		// lastModified, and toggling the custom setting flips useCustom; either reloads the
		// drawable.
		long lastModified = getWallpaperLastModified();
		boolean useCustom = LockSettings.isCustomWallpaper(context);
		boolean wallpaperChanged = wallpaperModified != lastModified  ||  useCustomWallpaper != useCustom;
		wallpaperModified = lastModified;
		useCustomWallpaper = useCustom;
		
		// reload the wallpaper when the file or the setting changed
		if(wallpaperChanged) {
			loadWallpaperDrawable();
		}

		// result becomes true only when the view was actually added; lock and forceLock finish
		// locking only then.
		View view = theme.getView();
		if (view == null) {
			Log.e(TAG, "call lock with LockerTheme.getLockerView is null, do nothing");
		} else {
			// get WindowManager service and add view to it
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
					.addView(view, lockViewParams);

			result = true;
		}

		return result;
	}

	/**
	 * remove locker view from the view present at the surface
	 */
	private void removeLockView() {
		if (theme == null) {
			Log.e(TAG, "call removeLockView with LockerTheme = " + theme + " , do nothing");
		}

		View view = theme.getView();
		if (view == null) {
			Log.e(TAG, "call unlock with LockerTheme.getLockerView is null, do nothing");
		} else {
			// get WindowManager service and remove view from it
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
					.removeView(view);

			// isLocked is cleared here only when a view was removed; fullUnlock and halfUnlock
			// clear it again regardless.
			isLocked = false;
		}
	}

	// ===========================================================
	// Methods for lock/unlock
	// ===========================================================

	/**
	 * create and add locker view, register intent filter receivers to listen
	 * change at system and update it to locker view
	 */
	public final void lock() {

		// Needs telephonyManager from start. Any state other than idle, such as ringing or
		// off-hook, skips locking so the lock view doesn't cover the call.
		int phoneState = telephonyManager.getCallState();
		boolean callIdle = (phoneState == TelephonyManager.CALL_STATE_IDLE);

		if (!callIdle) {
			Log.i(TAG, "screen off but phone is idle , can not lock ...");
			return;

		}

		// Stops the same view being added to the window manager twice on repeated screen-off
		// events.
		if (this.isLocked) {
			Log.e(TAG, "call lock isLocked = true do nothing");
			return;
		}

		if (this.addLockView()) {
			if (LockSettings.isLockSoundEnabled(context)) {
				// play lock sound
				float volume;
				// Volume is either the ring-stream ratio or the stored 0–100 setting scaled down,
				// e.g. 75 gives 0.75.
				if (LockSettings.isSystemVoiceEnabled(context)) {
					volume = this.getVolumeRatio();
				} else {
					volume = (float) (LockSettings.getSoundVolume(context) / 100.0);
				}
				this.theme.playLockSound(volume);
			}

			// Announced through the handler after a 50 ms delay, unlike forceLock, which
			// broadcasts at once.
			broadcastScreenLocked(true);

			// update content
			theme.onLock();

			// register receivers
			this.startLockReceiver();

			this.setNotificationsEnabled(true);

			// A full lock turns package-change tracking off immediately.
			setHalfLocked(false);
			this.isLocked = true;
		}
	}

	public final void forceLock() {

		// Like lock but without the call-state check and the lock sound, and it calls
		// theme.onForceLock instead of onLock.
		if (this.isLocked) {
			Log.e(TAG, "call lock isLocked = true do nothing");
			return;
		}

		if (this.addLockView()) {

			theme.onForceLock();

			// register receivers
			this.startLockReceiver();
			this.setNotificationsEnabled(true);

			setHalfLocked(false);

			this.isLocked = true;

			// The broadcast carries screen_locked = true, since isLocked was just set.
			boolean locked = this.isLocked;
			Intent intent = new Intent("org.ralvoto.dial.SEND_SCREEN_LOCK");
			intent.putExtra("screen_locked", locked);
			context.sendBroadcast(intent);		

			Log.i(TAG, "send locked broadcast, locked = " + locked);
			
		}

	}

	/**
	 * remove locker view and un-register local intent filter receiver
	 */
	@Override
	public final void fullUnlock() {
		// Returns early when not locked, so stop can call this whether or not the view is up.
		if (!this.isLocked) {
			Log.e(TAG, "call unlock with  isLocked() = false do nothing");
			return;
		}

		// The sound starts before the view is removed.
		if (LockSettings.isUnlockSoundEnabled(context)) {
			// play unlock sound.

			float volume;

			if (LockSettings.isSystemVoiceEnabled(context)) {
				volume = this.getVolumeRatio();
			} else {
				volume = (float) (LockSettings.getSoundVolume(context) / 100.0);
			}
			this.theme.playUnlockSound(volume);
		}

		this.removeLockView();

		// update locker content
		if (theme != null) {
			theme.onUnlock();
		}

		// un-register locker receivers
		this.stopLockReceiver();
		this.setNotificationsEnabled(false);

		setHalfLocked(false);

		this.isLocked = false;
		// Ends the boot-time override; from here on isPasscodeRequired follows the stored
		// activation time.
		bootFirst = false;
	}

	/**
	 * remove locker view but keep the notifications enabled
	 */
	@Override
	public final void halfUnlock() {


		// Without a password lock it turns into fullUnlock, sound and receiver cleanup included.
		if (!LockSettings.isPasswordLockEnabled(context)) {
			Log.i(TAG, "call halfUnlock and password is not enable, transfer to call unlock");
			this.fullUnlock();
			return;
		}

		if (!this.isLocked) {
			Log.e(TAG, "call unlock with  isLocked() = false do nothing");
			return;
		}
		this.removeLockView();

		// update locker content
		if (theme != null) {
			theme.onHalfUnlock();
		}

		// un-register locker receivers
		this.stopLockReceiver();
		// Unlike fullUnlock, notifications stay enabled, and setHalfLocked(true) schedules
		// package-change tracking 400 ms later.
		this.setNotificationsEnabled(true);

		setHalfLocked(true);

		this.isLocked = false;
	}

	@Override
	public final void onScreenOn() {
		Log.i(TAG, "onScreenOn");
		theme.onScreenOn();
	}

	@Override
	public final void onScreenOff(){
		Log.i(TAG, "onScreenOff");
		// The wake lock is released first, then lock adds the view, and only after that is the
		// theme told the screen went off.
		LockSettings.releaseWakeLock();
		this.lock();
		theme.onScreenOff();
	}
	
	@Override
	public final void sendBatteryOkay(Object data) {
		Message msg = handler.obtainMessage(LockerMessageHandler.MSG_BATTERY_OK,
				0, 0, data);
		// A zero delay still runs the battery handling later on the handler's thread rather than
		// inside the caller.
		handler.sendMessageDelayed(msg, 0);
	}

	@Override
	public final void sendMessage(int what, int arg1, int arg2,
			Bundle data, long delayMillis) {
		Message msg = handler.obtainMessage(what, arg1, arg2);
		msg.setData(data);
		// Sets arg1 again for MSG_PHONE_STATE_CHANGED; obtainMessage has already set it.
		if (LockerMessageHandler.MSG_PHONE_STATE_CHANGED == what) {
			msg.arg1 = arg1;
		}
		handler.sendMessageDelayed(msg, delayMillis);
	}

	public final synchronized void onPhoneStateChanged(int state) {
		Log.d(TAG, "onPhoneStateChanged state  " + state);

		// Only ringing triggers a half unlock, which removes the lock view while a call comes in;
		// idle and off-hook are only logged.
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
			Log.i(TAG,
					"onPhoneStateChanged state = TelephonyManager.CALL_STATE_RINGING call halfUnlock()");
			halfUnlock();
			break;
		default:
			Log.i(TAG,
					"onPhoneStateChanged state != TelephonyManager.CALL_STATE_RINGING");
			break;
		}
	}


	@Override
	public final boolean isPasswordLockEnabled() {
		return LockSettings.isPasswordLockEnabled(context);
	}



	@Override
	public final Drawable getWallpaper() {
		// Loads on first request and then returns the cached drawable until start or addLockView
		// reloads it.
		if (this.wallpaperDrawable == null) {
			return loadWallpaperDrawable();
		}
		return this.wallpaperDrawable;
	}
	
	private Drawable loadWallpaperDrawable() {
		// Any exception from decoding falls back to the system wallpaper, as the non-custom
		// setting does directly.
		if (LockSettings.isCustomWallpaper(context)) {
			try {
				wallpaperDrawable = decodeWallpaper();
			} catch (Exception e) {
				Log.e("exception", " e: " + e.getMessage());
				
				wallpaperDrawable = this.getSystemWallpaper();
			}
		} else {
			wallpaperDrawable = this.getSystemWallpaper();
		}
		return wallpaperDrawable;
	}	


	private Drawable decodeWallpaper() {
		int width;
		int height;
		int top;
		int row;
		int left;
		int col;
		FileInputStream in = null;

		try {
			in = context.openFileInput(wallpaperFileName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// fall back to the system wallpaper
			return this.getSystemWallpaper();
		}
		Bitmap bm = null;
		
		
		try {
			// An out-of-memory error leaves bm null, which leads to the system wallpaper below.
			bm = BitmapFactory.decodeStream(in);


		} catch (java.lang.OutOfMemoryError e) {
			System.gc();
			e.printStackTrace();
		}
		
		if (bm == null) {
			return this.getSystemWallpaper();			
		}
		
		width = bm.getWidth();
		height = bm.getHeight();
		// find the smallest transparent margin on the left
		row = Math.min(width, MAX_PIEXES);
		left = width;
		for (int i = (height >> 2); i < height; i += height >> 2) {
			Arrays.fill(pixelBuffer, 0);
			bm.getPixels(pixelBuffer, 0, width, 0, i, row, 1);

			for (int x = 0; x < row; x++) {
				// Alpha is the top byte of the ARGB int; masking after the signed shift keeps it
				// in 0–255.
				int alpha = (pixelBuffer[x] >> 24) & 0xFF;
				if (alpha > 0) {
					if (x < left) {
						left = x;
					}
					break;
				}
			}
		}

		// find the smallest transparent margin on the top
		col = Math.min(height, MAX_PIEXES);
		// Same search over columns taken at quarter widths, reading at most 512 pixels down from
		// the top.
		top = height;
		for (int i = (width >> 2); i < width; i += width >> 2) {
			Arrays.fill(pixelBuffer, 0);
			// Stride 1 with width 1 reads one column of col pixels into consecutive buffer slots.
			bm.getPixels(pixelBuffer, 0, 1, i, 0, 1, col);

			for (int y = 0; y < col; y++) {
				int alpha = (pixelBuffer[y] >> 24) & 0xFF;
				if (alpha > 0) {
					if (y <= top) {
						top = y;
					}
					break;
				}
			}
		}

		// Crops symmetrically: the left margin is removed on both sides and the top margin at top
		// and bottom. Example: 720×1280 with left 20 and top 0 becomes 680×1280 from (20, 0); with
		// both margins at 10 or less nothing is cropped.
		if (left > RANGE_PIEXES || top > RANGE_PIEXES) {
			bm = Bitmap.createBitmap(bm, left, top, width - (left << 1),
					height - (top << 1));
		}
		return bm == null ? this.getSystemWallpaper() : new BitmapDrawable(bm);
	}

	@Override
	public final void broadcastScreenLocked(boolean locked) {
		// ScreenLockBroadcaster runs 50 ms later on the handler's thread.
		this.handler.postDelayed(new ScreenLockBroadcaster(this, locked), 50);

	}

	private Drawable getSystemWallpaper() {
		Drawable wallpaperDrawable = null;
		WallpaperManager wallpaperManager = WallpaperManager
				.getInstance(context);
		wallpaperDrawable = wallpaperManager.getDrawable();

		return wallpaperDrawable;
	}

	private void setNotificationsEnabled(boolean enabled) {
		// Needs the notificationController that start creates.
		notificationController.setNotificationsEnabled(enabled);
	}

	private final void setHalfLocked(boolean halfLocked) {
		// Enabling is deferred 400 ms through the handler; disabling happens at once.
		if (halfLocked) {
			this.sendMessage(LockerMessageHandler.MSG_ENABLE_PACKAGECHANGE, 0, 0, null, 400L);
		} else {
			notificationController.setPackageChangeEnabled(halfLocked);
		}
	}

	@Override
	public final boolean isPasscodeRequired() {
		Long currentMillis = System.currentTimeMillis();
		// With no stored activation time the default is now, so the difference is 0 and the
		// passcode counts as due. It is not required only while the stored time is still ahead and
		// bootFirst is false; a stored time 30 s in the future returns false unless bootFirst is
		// set.
		Long startMillis = getPasscodeActivateTime(currentMillis);
		Log.i("abc", "---time is out:" + (currentMillis - startMillis >= 0)
				+ "-----isBootFirst:" + bootFirst);
		boolean timeIsOut = currentMillis - startMillis >= 0;
		if (currentMillis - startMillis < 0 && !bootFirst) {
			timeIsOut = false;
		} else {
			timeIsOut = true;
		}
		// Always false while password lock is off.
		return LockSettings.isPasswordLockEnabled(context) && timeIsOut;
	}

	private String cameraPackage = null;
	/**
	 * This method is used for check the foreground app is in the lock list
	 * @param packageName the foreground package
	 * @return true for the package is locked, and should show the locker, otherwise false
	 */
	public final boolean isPackageLocked(String packageName) {
		// No package counts as locked unless the passcode is due right now.
		if (isPasscodeRequired()) {
			// The camera package name is read once and cached for the life of the controller.
			if (null == cameraPackage) {
				cameraPackage = LockSettings.getCameraPackageName(context);
			}
			// packageName must not be null. The configured camera app and the phone app are exempt
			// and report unlocked.
			if (packageName.equalsIgnoreCase(cameraPackage) 
					|| packageName.equalsIgnoreCase("com.android.phone")) {
				return false;
			}
			
			// A fixed list of camera, gallery, clock, reminder and dialer packages is exempt as
			// well; any other package is reported locked.
			if (packageName.equalsIgnoreCase("com.android.hwcamera") ||
				packageName.equalsIgnoreCase("com.android.gallery3d")||
				packageName.equalsIgnoreCase("com.google.android.gallery3d")||
				packageName.equalsIgnoreCase("com.google.android.camera")||
				packageName.equalsIgnoreCase("com.sec.android.app.camera")||
				packageName.equalsIgnoreCase("com.android.deskclock")||
				packageName.equalsIgnoreCase("org.ralvoto.clock")||
				packageName.equalsIgnoreCase("org.ralvoto.reminder")||
				packageName.equalsIgnoreCase("org.ralvoto.dialer")) {
				return false;
			}
			else  {
				return true;
			}
		}
		
		return false;
	}

	@Override
	public final boolean isCharging() {
		return LockSettings.isCharging(this.context);
	}

	@Override
	public final void dialEmergency() {
		LockSettings.dialEmergency(this.context);
	}


	@Override
	public final void setPasscodeActivated(boolean activated) {
		LockSettings.setPasscodeActivated(this.context, activated);
	}

	@Override
	public final void setUnlockErrorCount(int count) {

		// Error count
		LockSettings.setUnlockErrorCount(this.context, count);


	}


	@Override
	public final void setPasscodeActivateTime(Long time) {
		LockSettings.setPasscodeActivateTime(this.context, time.longValue());

	}

	@Override
	public final void setLockoutEnd(long time) {
		LockSettings.setUnlockActivateTime(this.context, time);
	}

	@Override
	public final void resetErrorCountSet() {
		
		// reset error attempt count
		LockSettings.setErrorCountSet(this.context, 0);

	}

	@Override
	public final Long getPasscodeActivateTime(Long defaultTime) {
		return LockSettings.getPasscodeActivateTime(context, defaultTime);
	}

	@Override
	public final Long getRequirePasscodeTime(Long defaultTime) {
		return LockSettings.getRequirePasscodeTime(this.context, defaultTime);
	}

	@Override
	public final Long getLockoutEnd(Long defaultTime) {
		return LockSettings.getUnlockActivateTime(this.context, defaultTime);
	}

	@Override
	public final boolean isPasscodeActivated() {
		return LockSettings.isPasscodeActivated(this.context);

	}

	@Override
	public final int getUnlockErrorCount() {
		return LockSettings.getUnlockErrorCount(context);


	}

	@Override
	public final String getPasscode() {


		return LockSettings.getPasscode(this.context);

	}

	@Override
	public final void startCamera() {
		LockSettings.startCamera(this.context);
	}

	@Override
	public final boolean isCameraShortcutShown() {
		return LockSettings.isShowHitCamera(this.context);

	}

	@Override
	public final void prepareEmergencyDial() {
		halfUnlock();
	}

	@Override
	public final Long getUnlockTime(Long defaultTime) {
		// Unlock time and lockout end are the same stored value.
		return getLockoutEnd(defaultTime);
	}

	@Override
	public final int getLockMode() {
		// The lock mode reported to the theme is the stored unlock error count.
		return getUnlockErrorCount();
	}

	@Override
	public final void onLockoutFinished() {
		// Lockout end resets the error-count set to 0.
		resetErrorCountSet();
	}

	public final float getVolumeRatio() {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Casting before the division gives a float ratio: ring volume 5 of a maximum of 7 yields
		// about 0.714.
		return (float) audioManager.getStreamVolume(AudioManager.STREAM_RING)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
	}



	


	private long getWallpaperLastModified() {
		if (this.filesDir == null) {
			String dataDir = context.getApplicationInfo().dataDir;
			
			// Builds dataDir/files, the folder openFileOutput writes to; File.lastModified returns
			// 0 for a missing file, so a missing wallpaper compares as 0.
			this.filesDir = new File(dataDir, "files");
		}
		
		return new File(this.filesDir, wallpaperFileName).lastModified();
	}
	
	public final View getLockerView() {
		// The cast holds because start only ever creates an Ios6Theme.
		Ios6Theme ios6Theme = (Ios6Theme) theme;
		return ios6Theme.getView();
	}
	
	/**
	 * Lays the lock view out at the screen's size, shown or not, as it looks when locked: with the
	 * time and date, which a view never shown has not set on an attach, and the pad moved away.
	 */
	public final void layoutLockView() {
		View top = getLockerTheme().getMainWidget().getIosTopView();
		FmDigitalClock clock = (FmDigitalClock) top.findViewById(R.id.fm_widget_clock);
		clock.updateTime();
		clock.updateTypeface();
		((DateTextView) top.findViewById(R.id.date)).updateText();
		getLockerTheme().getMainWidget().getIos6ThemeBottom().reset();
		// reset only posts the scroll that moves the pad away, and a preview draws before it runs
		getLockerTheme().getMainWidget().getIos6ThemeBottom().scrollTo(0, -4 * context.getResources().getDimensionPixelSize(R.dimen.bottom_top_height));
		View view = getLockerView();
		// EXACTLY specs force the view to the screen size whether or not it is attached to a
		// window.
		view.measure(View.MeasureSpec.makeMeasureSpec(LockSettings.getScreenWidth(context), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(LockSettings.getScreenHeight(context), View.MeasureSpec.EXACTLY));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	}

	/** Draws the lock view into its drawing cache. */
	public final void drawLockView() {
		getLockerView().buildDrawingCache();
	}

	public final Ios6Theme getLockerTheme() {
		return (Ios6Theme) theme;
	}
	
	public final void attachActivity(Activity activity) {
		// no lock view to carry the banner while the locker isn't started
		if (theme != null) {
			theme.addBannerAd(activity);
		}
	}    
	
	public final void releaseTheme() {
		// Needs theme, so it only works between start and stop.
		theme.removeBannerAd();
	}     


}
