/*
 * Routes touches on an Ios6ThemeOut overlay, choosing at ACTION_DOWN which target owns the
 * gesture. Lower-left touches go to the unlock slider. Lower-right touches on the visible handle
 * switch the overlay into handle mode and keep no target.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import mobi.ralvoto.locker.R;

final class OutTouchListener implements View.OnTouchListener {
	View activeView;

	final Ios6ThemeOut out;

	OutTouchListener(Ios6ThemeOut out) {
		this.out = out;
	}

	public final boolean onTouch(android.view.View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (out.contentView.getVisibility() == View.VISIBLE) {
				// Both corner zones need the pad hidden and y beyond four bottom-view heights,
				// e.g. below y 240 when that height is 60 px.
				if (event.getX() < mobi.ralvoto.locker.theme.ios6.widget.Ios6ThemeOut.dip2px(
						out.getContext(), 100F)
						&& out.mainView.getIos6ThemeBottom().isPadHidden()
						&& event.getY() > out.getContext().getResources().getDimensionPixelSize(R.dimen.locker_bottom_view_height) * 4) {
					activeView = ((FmUnlockView) out.contentView
							.findViewById(R.id.fmlockscreen_slider_view))
							.getFmSliderView();
				} else if (event.getX() > ((WindowManager) out.getContext()
						.getSystemService("window")).getDefaultDisplay()
						.getWidth()
						- mobi.ralvoto.locker.theme.ios6.widget.Ios6ThemeOut.dip2px(
								out.getContext(), 70F)
						&& out.isLockoutOver()
						&& out.handleView.getVisibility() == View.VISIBLE
						&& out.mainView.getIos6ThemeBottom().isPadHidden()
						&& event.getY() > out.getContext().getResources().getDimensionPixelSize(R.dimen.locker_bottom_view_height) * 4) {
					out.touchedView = out.handleView;
					out.activateTouch();
					out.mainView
							.setBackgroundDrawable(out
									.getContext()
									.getResources()
									.getDrawable(R.drawable.launcher_img_screen_bg));
					activeView = null;
				} else {
					activeView = null;
				}
			}
			break;

		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			break;
		}
		// activeView persists between events, so MOVE and UP reach the slider chosen at DOWN; with
		// none, the event is left unhandled.
		if (activeView != null) {
			return activeView.onTouchEvent(event);
		} else {
			return false;
		}
	}
}
