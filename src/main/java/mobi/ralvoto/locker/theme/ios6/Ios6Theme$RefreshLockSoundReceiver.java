package mobi.ralvoto.locker.theme.ios6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Action: mobil.ralvoto.launcher.screenlocker.REFRESH_CHARGE_SOUND
 * Action: mobil.ralvoto.launcher.screenlocker.REFRESH_LOCK_SOUND
 */
public class Ios6Theme$RefreshLockSoundReceiver extends BroadcastReceiver {
    final Ios6Theme theme;

    public Ios6Theme$RefreshLockSoundReceiver(Ios6Theme theme) {
        this.theme = theme;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on the main thread, so the players are not swapped during a playSound call.
        theme.reloadSounds();
    }


}
