/*
 * Recovers the theme's beep player after a playback error by resetting it and reloading the beep
 * sound. It returns false, so MediaPlayer then also calls the completion listener.
 */
package mobi.ralvoto.locker.theme.ios6;

import android.media.MediaPlayer;

final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    final Ios6Theme theme;

    BeepErrorListener(Ios6Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        theme.beepPlayer.reset();
        theme.loadBeepSound();
        return false;
    }

}
