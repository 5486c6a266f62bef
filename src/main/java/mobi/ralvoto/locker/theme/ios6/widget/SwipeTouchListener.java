/*
 * Turns touches on a view into at most one call to showWidgetLayout per gesture, made once the
 * finger has moved horizontally at least padWidth pixels from where it went down. The start x and
 * the handled flag live on the shared Ios6ThemeTop, so ACTION_DOWN must set them before
 * ACTION_MOVE distances mean anything.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Opens the widget layout once per horizontal swipe that reaches the threshold.
 */
final class SwipeTouchListener implements View.OnTouchListener {

  final Ios6ThemeTop themeTop;

  SwipeTouchListener(Ios6ThemeTop top) {
    this.themeTop = top;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    event.getX();
    event.getY();
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
      this.themeTop.lastValue = (int) event.getX();
      this.themeTop.swipeHandled = false;
      break;
    case MotionEvent.ACTION_MOVE:
      int x = ((int) event.getX());
      // The absolute value makes swipes in either direction count; for example, down at 300 and a
      // move to 120 gives 180.
      int distance = Math.abs(this.themeTop.lastValue - x);
      System.out.println(" sclae  " + distance + " mScreenWidth "
          + this.themeTop.padWidth);
      // The flag keeps later moves past the threshold from opening the layout again until
      // ACTION_UP, ACTION_CANCEL or a new ACTION_DOWN clears it.
      if ((distance >= this.themeTop.padWidth) && (!this.themeTop.swipeHandled)) {
        this.themeTop.showWidgetLayout();
        this.themeTop.swipeHandled = true;
      }
      break;
    case MotionEvent.ACTION_UP:
      this.themeTop.swipeHandled = false;
      System.out.println("  ACTION_UP   ");
      break;
    case MotionEvent.ACTION_CANCEL:
      this.themeTop.swipeHandled = false;
      break;

    }

    // Returning true consumes every event, including ACTION_DOWN, so the view keeps receiving the
    // rest of the gesture.
    return true;
  }

}
