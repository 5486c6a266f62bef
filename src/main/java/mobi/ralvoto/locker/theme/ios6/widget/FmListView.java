/*
 * A ListView that never intercepts touch events whose x, in its own coordinates, is under 80
 * pixels, so children there keep receiving them. Elsewhere the default ListView interception
 * applies.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class FmListView extends ListView {
	public FmListView(Context context) {
		super(context);
	}
	public FmListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public FmListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float x = ev.getX();
		if (x < 80.0f) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
