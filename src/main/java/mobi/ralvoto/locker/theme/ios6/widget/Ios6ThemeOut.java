/*
 * Wraps the main panel and turns vertical drags into its scroll offset. A down touch on the handle
 * image arms the gesture, onScroll follows the finger, and a fling or finger lift starts the
 * shared Scroller either back to the top or to the full panel height. It creates that Scroller and
 * hands it, with a trigger listener, to the main view, whose computeScroll animates it.
 * isLockoutOver compares the host's lock mode and unlock time with the current time.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockScreenHost;

public class Ios6ThemeOut extends RelativeLayout implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	/**
	 * Shared with mainView, which reads it in computeScroll.
	 */
	private Scroller scroller;
	Ios6ThemeMain mainView;
	ImageView handleView;
	private View bottomView;

	/**
	 * Set by a down touch on the handle; until then onTouchEvent consumes events without acting on
	 * them.
	 */
	boolean touchActive = false;
    View contentView = null;		
    View touchedView;		// Instance touched in this movement
	private boolean dragging = false;

	LockScreenHost lockerController = null;

	public Ios6ThemeOut(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Ios6ThemeOut(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Ios6ThemeOut(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(this);

		this.mainView = (Ios6ThemeMain) findViewById(R.id.ios6_theme_main);
		// set parent view scroller
		mainView.setScroller(scroller);
		mainView.setOnTriggerListener(new OutTriggerListener(this));
		handleView = (ImageView) findViewById(R.id.fmlockscreen_camera);
		handleView.setOnTouchListener(this);

		bottomView = findViewById(R.id.ios_theme_bottom);
		contentView = findViewById(R.id.ll_live_contain);
		bottomView.setOnTouchListener(new OutTouchListener(this));
	}

	public void setLockerController(LockScreenHost lockerController) {
		this.lockerController = lockerController;
	}

	/* True unless the lock mode is 6 and its end time has not been reached yet */
	boolean isLockoutOver() {
		Long now = System.currentTimeMillis();
		Long endTime = lockerController.getUnlockTime(now);
		// getUnlockTime receives now. For example, mode 6 with an end time 5000 ms ahead gives
		// false, and any other mode gives true whatever the time.
		return lockerController.getLockMode() != 6 || endTime - now <= 0L;
	}

	boolean activateTouch() {
		touchActive = true;
		return true;
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 + 0.5 = 15.5, which truncates
		// to 15.
		return (int) (dpValue * scale + 0.5f);
	}

	/* Touch */

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returns false so the handle keeps its own handling. Every event on the handle, not only
		// the down, sets lock_bg as the main background.
		if (view.equals(handleView)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
			    touchActive = true;
				touchedView = view;		// Current touch view
			}
			mainView.setBackgroundDrawable(getContext().getResources()
					.getDrawable((R.drawable.lock_bg)));
		}
		return false;
	}

	/* Gesture */

	GestureDetector gestureDetector;

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent downEvent, MotionEvent currentEvent,
			float velocityX, float velocityY) {
		int start, viewHeight, delta;

		touchActive = false;
		dragging = false;

		// An upward fling (negative velocityY) animates to the full height over 500 ms, which
		// computeScroll treats as completed; any other fling goes back to 0. With height 800 and
		// offset 300, an upward fling scrolls +500 and a downward one −300.
		start = mainView.getScrollY();
		viewHeight = mainView.getMeasuredHeight();
		Scroller s = scroller;
		if (velocityY < 0)
			s.startScroll(0, start, 0, viewHeight - start, 500);
		else
			s.startScroll(0, start, 0, -start, 500);
		mainView.postInvalidate();
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent,
			float distanceX, float distanceY) {
		// The offset is how far the finger has moved up since the down event, clamped to
		// 0..height. A down at y=900, a current y of 400 and a height of 800 give 500.
		int offset = (int) (downEvent.getY() - currentEvent.getY());
		int maxOffset = mainView.getMeasuredHeight();
		if (offset <= maxOffset) {
			if (offset < 0)
				offset = 0;
		} else {
			offset = maxOffset;
		}
		mainView.scrollTo(0, offset);
		dragging = true;
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events reach the detector only while touchActive. If the detector consumes an event, as
		// it does for scrolls and flings, the lift handling below is skipped.
		if ( touchActive == false || gestureDetector.onTouchEvent(event) )
			return true;

		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_UP:
			touchActive = false;
			// A lift without a drag only plays the fade-out on the main panel.
			if (!dragging) {
				// 如果没有拖动,这直接响应点击一个动画!
				Animation animation = AnimationUtils.loadAnimation(getContext(),
						R.anim.ios_fade_out);
				mainView.startAnimation(animation);
				break;
			}
			dragging = false;
			int viewHeight = mainView.getMeasuredHeight();
			int start = mainView.getScrollY();
			Scroller s = scroller;
			if (!s.isFinished()) {
				s.abortAnimation();
			}
			// A release short of the full height springs back to 0. Because onScroll caps the
			// offset at the height, the other branch scrolls by 0 and leaves computeScroll to fire
			// the trigger.
			if (start < viewHeight) {// 表明没有解锁
				s.startScroll(0, start, 0, -start, 500);
			} else {
				// 解锁成功
				s.startScroll(0, start, 0, viewHeight - start, 500);
			}

			mainView.postInvalidate();
			break;
		default:
			break;
		}

		return true;
	}
}
