/*
 * Invalidates an FmHighlightTextView when run, so it redraws.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

final class InvalidateRunnable implements Runnable {
	final FmHighlightTextView view;

	InvalidateRunnable(FmHighlightTextView view) {
		this.view = view;
	}

	public final void run() {
		view.invalidate();
	}
}
