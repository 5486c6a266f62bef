package mobi.ralvoto.locker.theme.ios6.widget;

import android.os.CountDownTimer;

import mobi.ralvoto.locker.R;

final class BottomUnlockTimer extends CountDownTimer {
	final Ios6ThemeBottom bottom;
	BottomUnlockTimer(Ios6ThemeBottom bottom, long time) {
		super(time, 1000);
		this.bottom = bottom;
	}

	public final void onTick(long millisUntilFinished) {
	}

	/**
	 * At the end of the countdown the top view, error count, theme and input go back to the locked state,
	 * and the extra window is detached last.
	 */
	public final void onFinish() {
		bottom.themeMain.getIosTopView().setLockTitleBackground(
				R.drawable.zz_background_btn_locking);
		bottom.setTopViewBackground(true);
        bottom.lockerController.setUnlockErrorCount(0);
        bottom.themeMain.reset();
		bottom.setTouchInputEnable(true);
		bottom.themeMain.getIosTopView().refreshDate(false);
		bottom.deattachMyWindowManager();
	}
}
