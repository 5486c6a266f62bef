/*
 * Backs the missed-call notification row: it writes under the row's id and reads a fixed key that
 * defaults to true.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

public class MissCallNotificationSwitchCb extends SwitchSettingCb{

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Written under info.getId() while read from a fixed key, so the row must use that key as
		// its id.
		LockSettings.putBoolean(context, info.getId(), checked);	
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.getBooleanById(context,R.string.key_settings_miss_call_notification_switch,true);
	}

}
