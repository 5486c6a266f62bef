/*
 * Implements a lock-screen theme that inflates a view tree and passes ThemeListener events to its
 * main widget, skipping them while that widget is null. It owns three MediaPlayers for the lock,
 * unlock and beep sounds. Each one loads a custom path when settings enable it and a bundled asset
 * otherwise. init must run before setLockerController or any sound call, since it creates the
 * view, the players and a receiver whose two refresh actions rebuild all three players. Each play
 * call pauses every player, restarts the chosen one from the start, and has the shared handler
 * pause everything ten seconds later. The error listeners reset and reload a failed player in
 * place.
 */
package mobi.ralvoto.locker.theme.ios6;

import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockScreenHost;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.theme.LockerTheme;
import mobi.ralvoto.locker.theme.ios6.widget.Ios6ThemeMain;
import mobi.ralvoto.locker.theme.ios6.widget.Ios6ThemeOut;

public final class Ios6Theme implements LockerTheme {
	public static final String UNLOCK_SOUND = "unlock_sound";
	private Context appContext = null;
	private LockScreenHost controller = null;
	private Ios6ThemeMain mainWidget = null;

	/**
	 * Read directly by the error listeners and SoundPauseHandler; reloadSounds replaces each with
	 * a new instance rather than reusing it.
	 */
	MediaPlayer lockPlayer;
	MediaPlayer unlockPlayer;
	MediaPlayer beepPlayer;

	final float quietVolume = 0.05F;
	final float loudVolume = 0.4F;

	private Ios6ThemeOut outerView = null;
	private RefreshLockSoundReceiver soundReceiver;
	Handler handler;

	public Ios6Theme() {
		// Handler() binds to the constructing thread's looper, so the delayed pause message runs
		// on that thread.
		handler = new SoundPauseHandler(this);
	}

	@Override
	public final void init(Context context) {
		// The application context is used for inflation, settings lookups, assets and the receiver
		// registration.
		this.appContext = context.getApplicationContext();
		outerView  = (Ios6ThemeOut) LayoutInflater.from(appContext).inflate(
                R.layout.ios6_theme, null);
        if (mainWidget == null) {
        	mainWidget = (Ios6ThemeMain) outerView
                    .findViewById(R.id.ios6_theme_main);
        }
        // All three players are created and prepared before the refresh receiver is registered.
        reloadSounds();
        IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("mobil.ralvoto.launcher.screenlocker.REFRESH_LOCK_SOUND");
		intentFilter.addAction("mobil.ralvoto.launcher.screenlocker.REFRESH_CHARGE_SOUND");
		soundReceiver = new RefreshLockSoundReceiver(this);
		// Both actions lead to the same full reload of all three sounds.
		appContext.registerReceiver(soundReceiver, intentFilter);

	}

	@Override
    public final void setLockerController(LockScreenHost controller){
		this.controller = controller;
		// Needs init first, because outerView and mainWidget are dereferenced without a null check
		// here.
		outerView.setLockerController(controller);
		mainWidget.setLockerController(controller);

	}

	@Override
	public final View getView() {
		return outerView;
	}

	@Override
	public final void onNotification(String packageName, Notification notification) {
		if (mainWidget != null)
			mainWidget.onNotification(packageName, notification);
	}

	@Override
	public final void onPackageChange(String oldPackageName, String newPackageName) {
		if (mainWidget != null)
			mainWidget.onPackageChange(oldPackageName, newPackageName);
	}


	@Override
	public final void onScreenOn(){
		if (mainWidget != null)
			mainWidget.onScreenOn();
	}

	@Override
	public final void onScreenOff() {
		if (mainWidget != null)
			mainWidget.onScreenOff();


	}


	@Override
	public final void onBatteryChange(int current, int max) {
		if (mainWidget != null)
			mainWidget.onBatteryChange(current, max);
	}


	@Override
	public final void onBetteryOk() {
		if (mainWidget != null)
			mainWidget.onBetteryOk();

	}

	@Override
	public final void onPowerConnected() {
		if (mainWidget != null)
			mainWidget.onPowerConnected();

	}

	@Override
	public final void onPowerDisConnected() {
		if (mainWidget != null)
			mainWidget.onPowerDisConnected();

	}

	@Override
	public final void onLock(){
		if (mainWidget != null)
			mainWidget.onLock();


	}

	@Override
    public final void onForceLock(){
		if (mainWidget != null)
			mainWidget.onForceLock();


	}

	@Override
	public final void onUnlock(){
	    if (mainWidget != null)
	        mainWidget.onUnlock();
	}

	@Override
    public final void onHalfUnlock(){
        if (mainWidget != null)
            mainWidget.onHalfUnlock();

    }
	/**
	 * Fills lockPlayer, which must be new or reset, since setDataSource works only from the idle
	 * state. The custom path from settings wins over the bundled Lock.ogg asset. The stream type
	 * is set before prepare because MediaPlayer accepts it only before preparation. Any failure is
	 * printed and leaves the player unprepared.
	 */
	final void loadLockSound() {
		try {
			if (LockSettings.isCustomLockSoundEnabled(appContext)) {
				lockPlayer.setDataSource(LockSettings.getLockSoundPath(appContext));
			} else {
				AssetFileDescriptor afd = appContext.getAssets().openFd("Lock.ogg");
				// The asset's offset and length pick the sound out of the packaged asset data
				// shared by the descriptor.
				lockPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			}

			lockPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			lockPlayer.prepare();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same steps as loadLockSound, for unlockPlayer, with the custom unlock path or Unlock.ogg.
	 */
	final void loadUnlockSound() {
		try {
			if (LockSettings.isCustomUnlockSoundEnabled(appContext)) {
				unlockPlayer.setDataSource(LockSettings.getUnlockSoundPath(appContext));
			} else {
				AssetFileDescriptor afd = appContext.getAssets().openFd("Unlock.ogg");
				unlockPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			}

			unlockPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			unlockPlayer.prepare();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same steps for beepPlayer, using the custom charge sound path or beep-beep.mp3.
	 */
	final void loadBeepSound() {
		try {
			if (LockSettings.isCustomChargeSoundEnabled(appContext)) {
				beepPlayer.setDataSource(LockSettings.getChargeSoundPath(appContext));
			} else {
				AssetFileDescriptor afd = appContext.getAssets().openFd("beep-beep.mp3");
				beepPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			}

			beepPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			beepPlayer.prepare();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds each player in turn: stop and release the old one, then create a new player, attach
	 * its error listener and load its sound. If stopping throws, the error is printed and the old
	 * reference is still overwritten by the new player.
	 */
	final void reloadSounds() {
		if (lockPlayer != null) {
			try {
				lockPlayer.stop();
				lockPlayer.release();
				lockPlayer = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		lockPlayer = new MediaPlayer();
		// Each new player needs its own error listener; nothing is carried over from the released
		// one.
		lockPlayer.setOnErrorListener(new mobi.ralvoto.locker.theme.ios6.LockErrorListener(this));
		loadLockSound();

		if (unlockPlayer != null) {
			try {
				unlockPlayer.stop();
				unlockPlayer.release();
				unlockPlayer = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		unlockPlayer = new MediaPlayer();
		unlockPlayer.setOnErrorListener(new mobi.ralvoto.locker.theme.ios6.UnlockErrorListener(this));
		loadUnlockSound();

		if (beepPlayer != null) {
			try {
				beepPlayer.stop();
				beepPlayer.release();
				beepPlayer = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		beepPlayer = new MediaPlayer();
		beepPlayer.setOnErrorListener(new mobi.ralvoto.locker.theme.ios6.BeepErrorListener(this));
		loadBeepSound();
	}

	/**
	 * Picks the unlock or lock player, cancels any pending pause and pauses all three players, so
	 * only the chosen sound is heard. It then schedules a pause 10000 ms out and restarts the
	 * chosen player from position 0 at the same volume on both channels. Example: playSound(true,
	 * 0.4F) plays the unlock sound at 0.4, and it is paused ten seconds later if it is still
	 * playing. Any exception is printed, including the one thrown when the players are still null
	 * before init.
	 */
	private void playSound(boolean isUnlockSound, float currentVolume) {
		try {
			MediaPlayer player = isUnlockSound ? unlockPlayer : lockPlayer;
			// Removing the earlier message makes every new sound get a full ten-second window.
			handler.removeMessages(0);
			if (lockPlayer.isPlaying()) {
				lockPlayer.pause();
			}
			if (unlockPlayer.isPlaying()) {
				unlockPlayer.pause();
			}
			if (beepPlayer.isPlaying()) {
				beepPlayer.pause();
			}
			handler.sendEmptyMessageDelayed(0, 10 * 1000);
			player.setVolume(currentVolume, currentVolume);
			player.seekTo(0);
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void playLockSound(float currentVolume) {
		playSound(false, currentVolume);
	}

	@Override
	public final void playUnlockSound(float curVolume) {
		playSound(true, curVolume);
	}

	public final Ios6ThemeMain getMainWidget() {
		return mainWidget;
	}

	/**
	 * Same sequence as playSound, applied to beepPlayer, except that the volume is set first and
	 * the pause is scheduled after start.
	 */
	@Override
    public final void playBeep(float currentVolume) {
        try {
            beepPlayer.setVolume(currentVolume, currentVolume);
            handler.removeMessages(0);
            if (lockPlayer.isPlaying()) {
                lockPlayer.pause();
            }
            if (unlockPlayer.isPlaying()) {
                unlockPlayer.pause();
            }
            if (beepPlayer.isPlaying()) {
                beepPlayer.pause();
            }
            beepPlayer.seekTo(0);
            beepPlayer.start();
            handler.sendEmptyMessageDelayed(0, 10 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Needs init; progress is passed unchanged to the main widget.
	 */
	public final void setSoundProgress(int progress){
        mainWidget.setSoundSeekbarProgress(progress);
    }

	@Override
	public final void addBannerAd(Activity activity) {
		mainWidget.addBannerAdView(activity);
	}

	@Override
	public final void removeBannerAd() {
		mainWidget.removeBannerAdView();
	}

	/**
	 * Action: mobil.ralvoto.launcher.screenlocker.REFRESH_CHARGE_SOUND
	 * Action: mobil.ralvoto.launcher.screenlocker.REFRESH_LOCK_SOUND
	 */
	public static class RefreshLockSoundReceiver extends BroadcastReceiver {
		/**
		 * Theme whose sounds are rebuilt on each broadcast.
		 */
		final Ios6Theme theme;

		public RefreshLockSoundReceiver(Ios6Theme theme) {
			this.theme = theme;
		}

		/**
		 * Every received intent triggers reloadSounds without checking the action; it runs on the
		 * main thread, since it was registered without a handler.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			theme.reloadSounds();
		}


	}
}
