package cn.belrotor.ioslikeui.cb;

import android.content.Context;

import cn.belrotor.ioslikeui.CommonSettingInfo;

/**
 * Callback of a switch row: reads and writes one boolean state.
 */
public abstract class SwitchSettingCb implements CommonSettingInfo.SettingCallback {

	@Override
	public void onClick(Context context, CommonSettingInfo info, Object value) {
		applyState(context, info, (Boolean) value);
	}

	@Override
	public Object getValue(Context context, CommonSettingInfo info) {
		return Boolean.valueOf(readState(context, info));
	}

	@Override
	public void updateStatus(Context context, CommonSettingInfo info, Object value) {
	}

	protected abstract void applyState(Context context, CommonSettingInfo info, Boolean checked);

	protected abstract boolean readState(Context context, CommonSettingInfo info);
}
