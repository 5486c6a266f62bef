/*
 * Recovers the theme's unlock player after a playback error by resetting it and reloading the
 * unlock sound; returning false lets the completion listener run too.
 */
package mobi.ralvoto.locker.theme.ios6;

import android.media.MediaPlayer;

final class UnlockErrorListener implements MediaPlayer.OnErrorListener {
    final Ios6Theme theme;

    UnlockErrorListener(Ios6Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        theme.unlockPlayer.reset();
        theme.loadUnlockSound();
        return false;
    }
}
