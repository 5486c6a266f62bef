/*
 * Runs a keypad lockout countdown; when it ends it restores the title, re-enables the keypad,
 * hides the subtitle and resets the stored error count to zero.
 */
package mobi.ralvoto.locker.settings;

import android.os.CountDownTimer;
import android.view.View;

import mobi.ralvoto.locker.settings2.LockSettings;

final class LockoutTimer extends CountDownTimer {
	final PasswordKeypadListener owner;
	
	LockoutTimer(PasswordKeypadListener keypad, long time) {
		// Ticks every 1000 ms, though onTick does nothing.
		super(time, 1000);
		owner = keypad;
	}

	public final void onTick(long millisUntilFinished) {

	}

	public final void onFinish() {
		owner.activity.refreshTitle();
		owner.activity.keyboard.setKeypadEnabled(true);
		owner.activity.subtitleView.setVisibility(View.GONE);
		LockSettings.setErrorCountSet(owner.activity.getApplicationContext(), 0);
	}
}
