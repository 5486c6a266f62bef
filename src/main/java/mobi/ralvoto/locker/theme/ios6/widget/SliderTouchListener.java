/*
 * Drives an FmNewSliderView from raw touches: it tracks the thumb in offset and reports key states
 * and progress to the slider's listeners. On release it either fires the scroll listener or
 * animates the thumb back. The touching flag lets a drag go on outside the starting zone.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

final class SliderTouchListener implements View.OnTouchListener {
	final FmNewSliderView slider;

	SliderTouchListener(FmNewSliderView slider) {
		this.slider = slider;
	}

	public final boolean onTouch(View v, MotionEvent event) {

		FmNewSliderView mSliderView = slider;

		int x = (int) event.getX();
		boolean touchSlider = false;
		// A new touch counts only within 5 px past the measured width; any other touch is
		// swallowed, as true is returned.
		if (slider.touching || (x <= mSliderView.getMeasuredWidth() + 5)) {
			touchSlider = true;
		}

		if (touchSlider == false) {
			return true;
		}
		x = (int) event.getX();
		int min = slider.getLeft() + mSliderView.getMeasuredWidth() / 2;
		int max = slider.getRight() - mSliderView.getMeasuredWidth() / 2 - 10
				- 2;

		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			slider.keyStateListener.onKeyStateChange(action, v);
			slider.showBg = true;

			slider.touching = true;
			Log.e("SliderView", "ACTION_DOWN_mIsShowBg="
					+ slider.showBg);

			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:

			slider.keyStateListener.onKeyStateChange(action, v);
			slider.showBg = false;

			slider.touching = false;
			// Reaching max on UP fires the scroll listener and snaps the thumb to min; a CANCEL at
			// max leaves it in place.
			if (slider.offset >= max) {
				if (action != MotionEvent.ACTION_CANCEL) {
					slider.scrollListener.onStateChange(v);
					slider.offset = min;
					mSliderView.invalidate();
				}
			} else {
				// Short of max, a 100 ms accelerating slide plays back toward the start, and
				// fillAfter false leaves no lasting transform.
				TranslateAnimation animation = new TranslateAnimation(0,
						-(int) slider.offset
								+ mSliderView.getMeasuredWidth() / 2, 0, 0);
				animation.setStartOffset(0);
				animation.setDuration(100L);
				animation.setInterpolator(new AccelerateInterpolator(1.0F));
				animation.setFillAfter(false);

				mSliderView.startAnimation(animation);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			slider.keyStateListener.onKeyStateChange(action, v);
			slider.showBg = true;

			if (x <= min) {
				x = min;
			} else if (x >= max) {
				x = max;
			}

			slider.offset = x;
			if (slider.slideListener != null) {
				// Progress is the thumb's share of the min to max range: offset 150 with min 50
				// and max 250 gives 50.
				int percent = (int) ((slider.offset - min) * 100.0D / (max - min));
				slider.slideListener.onSlide(mSliderView, percent,
						slider.showBg);
			}
			mSliderView.invalidate();

			break;
		}
		return true;
	}

}
