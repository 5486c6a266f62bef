/*
 * Backs the widget row: applyState stores the flag and then broadcasts a widget UI refresh, and
 * readState returns the stored flag.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.Intent;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class WidgetSettingsOpenSwitchCb extends SwitchSettingCb {

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Written before the broadcast so that the refreshed UI reads the updated flag.
		LockSettings.setWidgetOpen(context.getApplicationContext(),checked);
		context.sendBroadcast(new Intent("REFRESH_UI_WIDGET"));
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.isWidgetOpen(context.getApplicationContext());
	}

}
