/*
 * Read-only row whose value is the app's version name; clicks and status updates do nothing.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.CommonSettingInfo.SettingCallback;

import cn.belrotor.usage.util.AppUtils;

public class GetVersionCb implements SettingCallback {

	/**
	 * Both callbacks are empty, so tapping the row has no effect.
	 */
	@Override
	public void updateStatus(Context context, CommonSettingInfo info, Object value) {

	}

	@Override
	public void onClick(Context context, CommonSettingInfo info, Object value) {

	}

	@Override
	public Object getValue(Context context, CommonSettingInfo info) {
		return AppUtils.getAppVersionName(context);
	}

}
