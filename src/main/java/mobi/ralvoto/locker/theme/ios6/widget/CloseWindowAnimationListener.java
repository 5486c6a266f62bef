package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Intent;
import android.view.animation.Animation;

final class CloseWindowAnimationListener implements Animation.AnimationListener {
	final Ios6ThemeMain main;

	CloseWindowAnimationListener(Ios6ThemeMain main) {
		this.main = main;
	}

	/**
	 * The screen-unlocked broadcast is sent when the animation starts. At the end a close broadcast
	 * is sent, the passcode is deactivated, the locker fully unlocks and the bottom is reset.
	 */
	public final void onAnimationStart(Animation animation) {
		main.lockerController.broadcastScreenLocked(false);
	}

	public final void onAnimationRepeat(Animation animation) {

	}

	public final void onAnimationEnd(Animation animation) {
		Intent intent = new Intent();
		intent.setAction("mobile.ralvoto.CLOSE_WINDOW_ACTION");
		main.getContext().sendBroadcast(intent);
		main.lockerController.setPasscodeActivated(false);
		main.lockerController.fullUnlock();
			main.bottomView.reset();
	}
}
