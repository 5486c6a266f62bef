/*
 * Fades the hint text of an FmNewUnlockView and switches its highlight on or off as the slider
 * moves.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;

final class NewUnlockSlideListener implements FmNewSliderView.OnSlide {
    final FmNewUnlockView unlockView;

    NewUnlockSlideListener(FmNewUnlockView unlockView) {
        this.unlockView = unlockView;
    }

    public final void onSlide(FmNewSliderView newSliderView, int percent,
            boolean showFlash) {
        if (unlockView.sliderView.isShowBg()) {
            unlockView.highlightTextView.setVisibility(View.VISIBLE);
            unlockView.showFlash();
        }
        // Past 5 percent the fade runs at double speed, capped at 100: 30 percent becomes 60, so
        // alpha is (100 - 60) * 255 / 100 = 102.
        if (percent > 5) {
            percent = percent * 2;
        }
        if (percent > 100)
            percent = 100;
        unlockView.highlightTextView.onSetAlpha((100 - percent) * 255 / 100);
        // The highlight restarts only at rest and stops from 20 percent on, after doubling; in
        // between it is left as is.
        if (percent == 0) {
            unlockView.highlightTextView.startHighlight();
        } else if (percent >= 20) {
            unlockView.highlightTextView.stopHighlight();
        }
    }
}
