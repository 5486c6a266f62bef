/*
 * Fades the hint text of an FmUnlockView as its slider moves, like NewUnlockSlideListener but
 * stopping the highlight sooner.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.util.Log;

final class UnlockViewSlideListener implements FmSliderView.OnSlide {
    final FmUnlockView unlockView;

    UnlockViewSlideListener(FmUnlockView unlockView) {
        this.unlockView = unlockView;
    }

    public final void onSlide(FmSliderView sliderView, int percent) {
        Log.d("XXX", "initLockView  percent: " + percent);
        if (percent > 5) {
            percent = 2 * percent;
        }
        if (percent > 100)
            percent = 100;
        unlockView.highlightTextView.onSetAlpha((100 - percent) * 255 / 100);
        if (percent == 0) {
            unlockView.highlightTextView.startHighlight();
        } else if (percent >= 5) {
            unlockView.highlightTextView.stopHighlight();
        }
    }
}
