/*
 * Volume row that stores the level and plays a short preview. On the first change it builds a
 * MediaPlayer from the custom lock sound path or the bundled Lock.ogg, then shares it through
 * VoiceSettings.mp. Each change sets the player volume and schedules start and pause messages on
 * VolumeHandler, which reads player and context from this instance.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import cn.belrotor.ioslikeui.CommonSettingInfo;

import java.io.IOException;

import mobi.ralvoto.locker.settings.VoiceSettings;
import mobi.ralvoto.locker.settings2.LockSettings;

public class SoundVolumeSettingCb extends CommonVolumeSettingCb{
	// MediaPlayer	
	MediaPlayer player;
	Context context;
	private boolean firstRun = true;

	@Override
	protected final void applyVolume(Context context, int volume) {
		LockSettings.setSoundVolume(context, volume);
		// Maps 0–100 to 0.0–1.0, e.g. 50 gives 0.5.
		float level = (float) (volume / 100.0);

		// The player is built once with the first context and sound source, so later changes of
		// sound choice do not reload it here.
		if (firstRun){
			this.context = context;
			player = new MediaPlayer();

			// 获取播放对象
			try {
				if (LockSettings.isCustomLockSoundEnabled(context)) {
					player.setDataSource(LockSettings.getLockSoundPath(context));
				} else {
					AssetFileDescriptor assetFileDescriptor = null;
					assetFileDescriptor = context.getAssets().openFd("Lock.ogg");
					player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),  assetFileDescriptor.getLength());
				}
				player.setAudioStreamType(AudioManager.STREAM_RING);

				player.prepare();
			} catch (IOException e) {
				e.printStackTrace();
			}
			VoiceSettings.mp = player;
			firstRun = false;
		}

		player.setVolume(level, level);

		// 未在播放,延迟播放试听声音
		if (!player.isPlaying()) {
			// While a start is pending, further changes schedule nothing. Otherwise start fires in
			// 500 ms and pause in 1500 ms, giving about one second of preview.
			if (!handler.hasMessages(0)) {
				handler.sendEmptyMessageDelayed(0, 500);

				// 重新安排暂停消息
				handler.removeMessages(1);
				handler.sendEmptyMessageDelayed(1, 1500);
			}
		} else {
			// While playing, the pending pause is replaced so dragging extends playback by 1000 ms
			// each time, and volume 0 pauses at once.
			handler.removeMessages(1);
			if (volume == 0) {
				player.pause();
			} else {
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		}
	}

	@Override
	public void updateStatus(Context context, CommonSettingInfo info, Object value) {

	}
	
	@Override
	protected final int readVolume(Context context) {
		return LockSettings.getSoundVolume(context);
	}
	private static final int[] PRESETS = { 4, 3, 5, 2 };
	Handler handler = new VolumeHandler(this);
}
