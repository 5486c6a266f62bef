/*
 * Backs the slide-lock row: applyState stores the flag and then broadcasts a UI refresh so the
 * slide lock can show or hide.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.Intent;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class SlidLockSettingsOpenSwitchCb extends SwitchSettingCb {

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Stored before the broadcast, so receivers that refresh their UI read the new value.
		LockSettings.setSlidLockEnabled(context.getApplicationContext(),checked);
		// 切换滑锁显示状态
		context.sendBroadcast(new Intent("refresh_ui_slid_lock"));
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.isSlidLockEnabled(context.getApplicationContext());
	}

}
