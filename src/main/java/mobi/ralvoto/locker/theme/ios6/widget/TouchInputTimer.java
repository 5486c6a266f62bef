/*
 * Ends a password lockout after the given time by enabling touch input on the bottom view again
 * and telling the lock manager the lockout is over.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.os.CountDownTimer;

final class TouchInputTimer extends CountDownTimer {
	final TouchInput touchInput;

	TouchInputTimer(TouchInput touchInput, long time) {
		super(time, 1000);
		this.touchInput = touchInput;
	}

	public final void onTick(long millisUntilFinished) {

	}

	public final void onFinish() {
		this.touchInput.bottom.setTouchInputEnable(true);
		this.touchInput.lockManager.onLockoutFinished();
	}
}
