/*
 * Runs the preview timing for SoundVolumeSettingCb on the thread that created it: message 0
 * restarts the sound from the beginning, and message 1 pauses it if it is playing.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import mobi.ralvoto.locker.settings2.LockSettings;

final class VolumeHandler extends Handler {
	final SoundVolumeSettingCb owner;

	VolumeHandler(SoundVolumeSettingCb owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			switch (msg.what) {
				case 0: // start
					// Rechecks the stored volume, so if the level is set to 0 during the 500 ms
					// delay, no sound plays.
					if (owner.player != null&& LockSettings.getSoundVolume(owner.context)!=0) {
						owner.player.seekTo(0);
						owner.player.start();
					}
					break;
				case 1: // pause
					if (owner.player != null && owner.player.isPlaying()) {
						owner.player.pause();
					}
					break;
				default:
					break;
			}
		} catch (Exception e) {
			// Any player failure is only logged, so a player in a bad state never crashes the
			// handler.
			Log.d("testuser", ":"+e);
		}

	}
}
