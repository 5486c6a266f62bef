/*
 * Moves an Ios6ThemeBottom in small slices until the distance summed in frameCount reaches deltaY.
 * Each slice scrolls the view, restarts its scroller from the final Y and reposts this runnable on
 * the bottom's handler after 10 ms. It reads and writes the bottom's scroll fields directly.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

final class BottomScrollRunnable implements Runnable {
    final Ios6ThemeBottom bottom;

    public final void run() {
        if (bottom.duration == 0) {
            bottom.scrollWidth = bottom.deltaY;
        } else {
            // The slice is deltaY divided by the number of currentDuration steps in duration, e.g.
            // deltaY 300, duration 200 and currentDuration 10 give 300 / 20 = 15.
            bottom.scrollWidth = bottom.deltaY
                    / (bottom.duration / bottom.currentDuration);
        }
        // Once frameCount's magnitude reaches deltaY's, nothing is reposted and the loop ends.
        if (Math.abs(bottom.deltaY) > Math.abs(bottom.frameCount)) {
            bottom.hasBeenInvoked = true;
            bottom.lastScrollTime = System.currentTimeMillis();
            bottom.frameCount = bottom.frameCount + bottom.scrollWidth;
            // If this slice passes deltaY, the step is clipped to the remainder before it, so the
            // scroll ends exactly at deltaY.
            if (Math.abs(bottom.deltaY) < Math.abs(bottom.frameCount)) {
                bottom.scrollTo(0, bottom.scroller.getFinalY()
                        + bottom.deltaY
                        - (bottom.frameCount - bottom.scrollWidth));
                bottom.scroller.startScroll(0, bottom.scroller.getFinalY(), 0,
                        bottom.deltaY
                        - (bottom.frameCount - bottom.scrollWidth));
            } else {
                bottom.scrollTo(0, bottom.scroller.getFinalY()
                        + bottom.scrollWidth);
                bottom.scroller.startScroll(0, bottom.scroller.getFinalY(), 0,
                        bottom.scrollWidth);
            }
            bottom.invalidate();
            bottom.handler.postDelayed(bottom.scrollRunnable, 10);
        }
    }

    BottomScrollRunnable(Ios6ThemeBottom ios6ThemeBottom) {
        bottom = ios6ThemeBottom;
    }

    BottomScrollRunnable(Ios6ThemeBottom ios6ThemeBottom, byte byte0) {
        this(ios6ThemeBottom);
    }
}
