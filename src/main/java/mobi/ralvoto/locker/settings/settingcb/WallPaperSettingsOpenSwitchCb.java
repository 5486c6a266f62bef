/*
 * Backs the custom wallpaper row: it stores the flag and then broadcasts a wallpaper refresh so
 * the lock UI switches.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.content.Intent;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.cb.SwitchSettingCb;

import mobi.ralvoto.locker.settings2.LockSettings;

public class WallPaperSettingsOpenSwitchCb extends SwitchSettingCb {

	@Override
	protected final void applyState(Context context, CommonSettingInfo info, Boolean checked) {
		// Stored before the broadcast, so receivers see the new setting.
		LockSettings.setCustomWallpaper(context.getApplicationContext(),checked);
		// 发送切换自定义壁纸广播，切换UI
		context.sendBroadcast(new Intent("REFRESH_UI_WALLPAPER"));
	}

	@Override
	protected final boolean readState(Context context, CommonSettingInfo info) {
		return LockSettings.isCustomWallpaper(context.getApplicationContext());
	}

}
