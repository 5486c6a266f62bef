/*
 * Backs the lock-sound row: applyState stores the flag and then broadcasts the lock-sound settings
 * action that the unlock and custom sound rows also send.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.Intent;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class LockScreenSoundSwitchCb extends SwitchSettingCb {

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Stored first, so receivers see the new value.
		LockSettings.setLockSoundEnabled(context.getApplicationContext(),checked);
		// 发送系统声音设置变化 广播
		context.sendBroadcast(new Intent("mobil.ralvoto.launcher.screenlocker.LOCK_SOUND_SETTINGS"));
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.isLockSoundEnabled(context.getApplicationContext());
	}

}
