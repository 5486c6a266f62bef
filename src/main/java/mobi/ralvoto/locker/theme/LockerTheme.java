/*
 * Contract for a lock-screen theme: it builds a view from a context, plays lock, unlock and beep
 * sounds at a given volume, manages a banner ad, and receives every ThemeListener event.
 */
package mobi.ralvoto.locker.theme;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface LockerTheme extends ThemeListener {
    public void init(Context context);
    public View getView();
    public void playLockSound(float volume);
    public void playUnlockSound(float volume);
    public void playBeep(float volume);
    void addBannerAd(Activity activity);
    void removeBannerAd();
}
