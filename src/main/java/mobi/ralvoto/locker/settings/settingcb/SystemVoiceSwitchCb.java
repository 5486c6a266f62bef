/*
 * Backs the system-volume row: applyState stores the flag and then broadcasts an action telling
 * the lock screen to show or hide its volume bar.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.Intent;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class SystemVoiceSwitchCb extends SwitchSettingCb {

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Stored before the broadcast, so the receiver reads the new flag when it acts.
		LockSettings.setSystemVoiceEnabled(context.getApplicationContext(),checked);
		// 发送是否显示系统音量广播  显示或关闭系统音量
		context.sendBroadcast(new Intent("mobil.ralvoto.launcher.screenlocker.REFRESH_SHOW_OR_HIT_SEEKBAR_ACTION"));
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.isSystemVoiceEnabled(context.getApplicationContext());
	}
}
