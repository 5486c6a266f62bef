/*
 * A LinearLayout that tells a listener about every touch-down on itself or its children before the
 * children get it. onInterceptTouchEvent returns the superclass result, so touches still reach the
 * children as usual. setCallBack must run before the first touch, because callBack is used without
 * a null check.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class WidgetLineaLayout extends LinearLayout{
	private final String TAG = "WidgetLineaLayout";
	private onClickWidgetListener callBack;
	
	public WidgetLineaLayout(Context context) {
		super(context);
	}

	public WidgetLineaLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		// Only ACTION_DOWN reports, so one gesture causes at most one callback.
		case MotionEvent.ACTION_DOWN:
			callBack.onCallBack();
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	public void setCallBack(onClickWidgetListener callBack) {
		this.callBack = callBack;
	}

	public interface onClickWidgetListener {
		void onCallBack();
	}
}
