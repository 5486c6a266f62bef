/*
 * Handles message 0, which Ios6Theme sends ten seconds after it starts a sound, by pausing
 * whichever of the theme's three players is still playing. Other message codes are ignored.
 */
package mobi.ralvoto.locker.theme.ios6;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class SoundPauseHandler extends Handler {
    final Ios6Theme theme;
    SoundPauseHandler(Ios6Theme theme) {
        this.theme = theme;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 0:
                    // An exception here, such as a null player before init, stops the remaining
                    // checks and is printed. The outer catch only logs what escapes the switch.
                    try {
                        if (theme.lockPlayer.isPlaying()) {
                            theme.lockPlayer.pause();
                        }
                        if (theme.unlockPlayer.isPlaying()) {
                            theme.unlockPlayer.pause();
                        }
                        if (theme.beepPlayer.isPlaying()) {
                            theme.beepPlayer.pause();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.d("pandy", ":" + e);
        }
    }
}
