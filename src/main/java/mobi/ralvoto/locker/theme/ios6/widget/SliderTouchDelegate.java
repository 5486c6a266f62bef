/*
 * Hands every touch on the attached view to the FmSliderView's handleTouchEvent and returns its
 * result as the consumed flag.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.MotionEvent;
import android.view.View;

final class SliderTouchDelegate implements View.OnTouchListener {
	final FmSliderView slider;

	SliderTouchDelegate(FmSliderView slider) {
		this.slider = slider;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		return slider.handleTouchEvent(event);
	}
}
