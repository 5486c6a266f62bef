/*
 * Backs the on/off row for the hit-camera option: readState returns the stored flag, and
 * applyState stores the new value and then broadcasts SWITHC_OR_HIT_CAMERA_ACTION so the camera
 * button can update.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.Intent;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class CameraOpenSwitchCb extends SwitchSettingCb {
	/**
	 * Receivers must listen for this exact action string, because it is the only signal that the
	 * flag changed.
	 */
	public static String SWITHC_OR_HIT_CAMERA_ACTION = "mobil.ralvoto.launcher.screenlocker.SWITHC_OR_HIT_CAMERA_ACTION";

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// The flag is stored before the broadcast, so a receiver that reads it on arrival sees the
		// new value.
		LockSettings.setShowHitCamera(context.getApplicationContext(),checked);
		// 切换相机按钮显示状态
		context.sendBroadcast(new Intent(SWITHC_OR_HIT_CAMERA_ACTION));
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.isShowHitCamera(context.getApplicationContext());
	}

}
