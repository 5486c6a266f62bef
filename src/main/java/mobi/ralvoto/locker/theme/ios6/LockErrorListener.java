/*
 * Recovers the theme's lock player after a playback error by resetting it and reloading the lock
 * sound; returning false lets the completion listener run too.
 */
package mobi.ralvoto.locker.theme.ios6;

import android.media.MediaPlayer;

final class LockErrorListener implements MediaPlayer.OnErrorListener {
    final Ios6Theme theme;

    LockErrorListener(Ios6Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        theme.lockPlayer.reset();
        theme.loadLockSound();
        return false;
    }
}
