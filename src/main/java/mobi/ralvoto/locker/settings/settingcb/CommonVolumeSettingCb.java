/*
 * Base for volume rows: onClick passes an Integer value to applyVolume, and getValue boxes the
 * result of readVolume. The class does not implement updateStatus, so every concrete subclass
 * must.
 */
package mobi.ralvoto.locker.settings.settingcb;

import android.content.Context;
import android.util.Log;

import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.CommonSettingInfo.SettingCallback;

public abstract class CommonVolumeSettingCb implements SettingCallback {

	@Override
	public void onClick(Context context, CommonSettingInfo info, Object value) {
		Log.d("CommonVolumeSettingCb", "onClick");
		// A null or non-Integer value fails this check, so it is only logged and no volume is
		// applied or stored.
		if (value instanceof Integer) {
			applyVolume(context,(Integer) value);
		} else {
			Log.e("VolumnSettingCb","onClick: error value type");
		}
	}

	@Override
	public Object getValue(Context context, CommonSettingInfo info) {
		return readVolume(context);
	}

	protected abstract int readVolume(Context context);
	protected abstract void applyVolume(Context context, int volume);
}
