/*
 * When a notification slider completes, stores the slider's pending intent on the view and
 * notifies its slide listener.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;

final class SliderStateListener implements FmNewSliderView.OnScrollListener {
	final FmLockNotificationView view;

	SliderStateListener(FmLockNotificationView view) {
		this.view = view;
	}

	public final void onStateChange(View v) {
		FmNewSliderView sliderView = (FmNewSliderView) v;
		// With no listener set, the pending intent is not stored either.
		if (view.notificationSlidListener != null) {
			view.unlockPendingIntent = sliderView.getPendingIntent();
			view.notificationSlidListener.onSlider();
		}
	}
}
