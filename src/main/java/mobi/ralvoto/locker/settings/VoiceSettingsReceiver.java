/*
 * Broadcast receiver that reloads the owning screen's voice list whenever any intent arrives,
 * ignoring its action and extras.
 */
package mobi.ralvoto.locker.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class VoiceSettingsReceiver extends BroadcastReceiver {
	final VoiceSettings settings;
	
	VoiceSettingsReceiver(VoiceSettings settings){
		this.settings = settings;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		settings.refreshVoiceList();
	}
}
