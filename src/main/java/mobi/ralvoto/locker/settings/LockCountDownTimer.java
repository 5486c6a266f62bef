/*
 * Countdown that ticks every 1000 ms but does nothing on each tick. When it finishes it refreshes
 * the title, re-enables the keypad, hides the subtitle and stores an error count of 0, so later
 * wrong entries count from zero.
 */
package mobi.ralvoto.locker.settings;

import android.os.CountDownTimer;
import android.view.View;

import mobi.ralvoto.locker.settings2.LockSettings;

final class LockCountDownTimer extends CountDownTimer {

    final SetPasswordLockActivity activity;

    LockCountDownTimer(SetPasswordLockActivity activity, long millisInFuture) {
        super(millisInFuture, 1000l);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.refreshTitle();
        activity.keyboard.setKeypadEnabled(true);
        activity.subtitleView.setVisibility(View.GONE);
        LockSettings.setErrorCountSet(activity.getApplicationContext(), 0);
    }
}
