/*
 * Activity that runs one decision and finishes. If a password lock is on and not yet verified, it
 * opens the password screen to verify. If one is on and verified (the "tested" extra), it disables
 * the lock, resets the error count and broadcasts the change. With no lock set, it opens the
 * password screen to create a new one.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Intent;
import android.os.Bundle;

import cn.belrotor.ioslikeui.AbsSettingsActivity;

import mobi.ralvoto.locker.settings.SetPasswordLockActivity;
import mobi.ralvoto.locker.settings2.LockSettings;

public class SlideToUnLockScreenOpenSwitchCb extends AbsSettingsActivity {
	public static String FROME = "SlideToUnLockScreenOpenSwitchCb";
	public static String STATE = "STATE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 首先检查密码状态
		if (LockSettings.isPasswordLockEnabled(this.getApplicationContext()) && !getIntent().getBooleanExtra("tested", false)) {
			// 第一次进入,先进入密码界面进行测试
			Intent intent = new Intent(this, SetPasswordLockActivity.class);
			// The extra tells the password screen which caller to return the "tested" result to.
			intent.putExtra("frome", FROME);
			startActivity(intent);
			finish();
		} else if (LockSettings.isPasswordLockEnabled(this.getApplicationContext()) && getIntent().getBooleanExtra("tested", false)) {
			// 密码已开启且已通过测试,才能进行关闭操作
			// 此时,直接设置状态
			LockSettings.setPasswordLockEnabled(getApplicationContext(), false);
			// The error count is reset together with disabling, so a later lock starts clean.
			LockSettings.setErrorCountSet(getApplicationContext(), 0);
			// 发送关闭密码广播
			sendBroadcast(new Intent("mobil.ralvoto.launcher.screenlocker.PASSCODE_ENABLE_CHANGED_ACTION"));
			finish();
		} else {
			// 需要创建新的密码,进入新密码界面
			Intent intent = new Intent(this, SetPasswordLockActivity.class);
			// Marks the password screen as creating a new password rather than verifying one.
			intent.putExtra(STATE, "new");
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected final void initViews() {
	}
}
