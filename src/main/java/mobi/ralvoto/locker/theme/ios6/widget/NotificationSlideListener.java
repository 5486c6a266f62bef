/*
 * Passes a finished notification slide to the bottom view's unLock on the Ios6ThemeMain.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

final class NotificationSlideListener implements
		FmLockNotificationView.OnNotificationSlidListener {
	final Ios6ThemeMain main;

	NotificationSlideListener(Ios6ThemeMain main) {
		this.main = main;
	}

	public final void onSlider() {
		main.bottomView.unLock();
	}
}
