/*
 * Touch listener that closes the detail activity when a touch ends.
 */
package mobi.ralvoto.guide;

import android.view.MotionEvent;
import android.view.View;

final class DetailTouchListener implements View.OnTouchListener {
	final Detail_Activity activity;

	DetailTouchListener(Detail_Activity activity){
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x0 = ev.getX();
			float y0 = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			activity.finish();
			break;
		}
		// Returning true for every event, including ACTION_DOWN, consumes the gesture so that the
		// later ACTION_UP reaches this listener.
		return true;
	}

}
