/*
 * Switches a notification between showing its text and showing only the slide-to-unlock track as
 * an FmNewSliderView reports touch actions. Work goes to whichever pair of views owns the touched
 * slider: one in a list row, or the single FmLockNotificationView.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import mobi.ralvoto.locker.R;

final class NotificationKeyStateListener implements
		FmNewSliderView.OnKeyStateChangeListener {
	final FmLockNotificationView view;

	NotificationKeyStateListener(FmLockNotificationView view) {
		this.view = view;
	}

	/**
	 * The key states are MotionEvent actions: DOWN and MOVE hide the content, UP and CANCEL show it
	 * again. The tag on the grandparent picks a list row holder; without one, the view's own
	 * fields are used.
	 */
	public final void onKeyStateChange(int keyState, View v) {
		Log.e("FmLockNotification", "keyCode=" + keyState + ",view=" + v);
		switch (keyState) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Assumes the row root that carries the ViewHolder tag sits exactly two parents above
			// the slider.
			Object itemTag = ((View)v.getParent().getParent()).getTag();
			// Any other tag, or none, falls back to the FmLockNotificationView's own content and
			// slider.
			if (itemTag != null && itemTag instanceof FmLockNotificationView.ViewHolder) {
				FmLockNotificationView.ViewHolder holder = (FmLockNotificationView.ViewHolder)itemTag;
				holder.contentLayout.setVisibility(View.INVISIBLE);
				holder.unlockView.setBackgroundResource(R.drawable.unlock_array_slide_af);
			} else {
				view.contentLayout.setVisibility(View.INVISIBLE);
				view.unlockView.setBackgroundResource(R.drawable.unlock_array_slide_af);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			itemTag = ((View)v.getParent().getParent()).getTag();
			if (itemTag != null && itemTag instanceof FmLockNotificationView.ViewHolder) {
				FmLockNotificationView.ViewHolder holder = (FmLockNotificationView.ViewHolder)itemTag;
				// On release the hint text is hidden and the track drawable switches back before
				// the content reappears.
				holder.unlockView.getHighlightTextView().setVisibility(View.GONE);
				holder.unlockView.setBackgroundResource(R.drawable.unlock_array_slide_ae);
				holder.contentLayout.setVisibility(View.VISIBLE);
			} else {
				view.unlockView.getHighlightTextView().setVisibility(View.GONE);
				view.unlockView.setBackgroundResource(R.drawable.unlock_array_slide_ae);
				view.contentLayout.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
}
