/*
 * Backs the master lock-screen on/off row by storing and returning the flag, with no broadcast
 * sent.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class LockScreenOpenSwitchCb extends SwitchSettingCb {

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Unlike the other switches, this passes the caller's context rather than the application
		// context, and nothing is broadcast after the write.
		LockSettings.setLockScreenOpen(context,checked);
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.isLockScreenOpen(context.getApplicationContext());
	}

}
