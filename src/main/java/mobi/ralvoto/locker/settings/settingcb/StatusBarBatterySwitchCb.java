/*
 * Backs the status-bar battery row, reading and writing the same key (the row's id), with off as
 * the default.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.util.Log;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class StatusBarBatterySwitchCb extends SwitchSettingCb {

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Logs each toggle value before storing it.
		Log.v("StatusBarBatterySwitchCb", "toggle  ============== b = " + checked);
		LockSettings.putBoolean(context, info.getId(), checked);
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		// Reads the same key that applyState writes, so the stored value round-trips; with nothing
		// stored yet, the switch reads as off.
		return LockSettings.getBooleanById(context, info.getId(),false);
	}

}
