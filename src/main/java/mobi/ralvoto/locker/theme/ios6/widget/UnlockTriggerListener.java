/*
 * Runs the bottom view's unLock when an FmSliderView reports its trigger.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

final class UnlockTriggerListener implements FmSliderView.OnTriggerListener {
	final Ios6ThemeBottom bottom;

	UnlockTriggerListener(Ios6ThemeBottom bottom) {
		this.bottom = bottom;
	}

	public final void onTrigger() {
		bottom.unLock();
	}
}
