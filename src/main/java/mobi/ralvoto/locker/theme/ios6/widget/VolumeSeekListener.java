/*
 * Sets the music stream volume to the seek bar's progress on every change, by the user or by code,
 * with flags 0 so no system volume UI is shown.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.media.AudioManager;
import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Ios6ThemeContact contact;

	VolumeSeekListener(Ios6ThemeContact contact) {
		this.contact = contact;
	}

	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		contact.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				seekBar.getProgress(), 0);
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {

	}

	public final void onStopTrackingTouch(SeekBar seekBar) {

	}
}
