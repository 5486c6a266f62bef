package mobi.ralvoto.locker.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

/**
 * 接收滑动锁屏设置变化的广播，更新界面
 */
public class CustomSildLockSettings$RefreshUiReceiver extends BroadcastReceiver {
	
	final CustomSildLockSettings settings;
	
	public CustomSildLockSettings$RefreshUiReceiver(CustomSildLockSettings s) {
		super();
		settings = s;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// Re-fetched on every broadcast; size 1 means only the switch row is left.
		settings.settingInfoList = settings.settingsController.getSettingInfoList(R.array.unlock_item_group);
		if (!LockSettings.isSlidLockEnabled(settings.getApplicationContext())) {
			// The size check stops the row being removed twice.
			if (settings.settingInfoList.size() > 1) {
				settings.settingInfoList.remove(1);
				settings.listContainer.removeFromListView(settings.lockItemList);
			}
		}
		// 启用了开关，且设置界面只有一个背景选项的时候，直接添加到显示列表
		if (LockSettings.isSlidLockEnabled(settings.getApplicationContext())&& settings.settingInfoList.size() == 1) {
			settings.listContainer.addToListView(settings.lockItemList);
		}

	}

}
