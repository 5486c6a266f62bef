package mobi.ralvoto.locker.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

/**
 * 接收充电音设置变化的广播，更新界面
 */
public class ChargeSoundSettings$RefreshChargeSoundSettingsUiReceiver extends BroadcastReceiver {
    
    final ChargeSoundSettings settings;
    
    public ChargeSoundSettings$RefreshChargeSoundSettingsUiReceiver(ChargeSoundSettings s) {
    	super();
    	settings = s;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // The size checks below read this list: 1 means only the switch, 2 the switch and row 1, 3
        // all rows.
        settings.settingInfoList = settings.settingsController.getSettingInfoList(R.array.charge_sound_item_group);
        if (!LockSettings.isChargeSoundEnabled(settings.getApplicationContext())) {
            if (settings.settingInfoList.size()>2){
            	// Index 2 is removed before 1, so 2 still refers to the same row.
            	settings.settingInfoList.remove(2);
            	settings.settingInfoList.remove(1);
            	settings.listContainer.removeFromListView(settings.bothItems);
            }else if (settings.settingInfoList.size()>1){
            	settings.settingInfoList.remove(1);
            	settings.listContainer.removeFromListView(settings.firstItem);
            }
        } else if (LockSettings.isCustomChargeSoundEnabled(settings.getApplicationContext())) {
            if (settings.settingInfoList.size() == 1){
            	settings.listContainer.addToListView(settings.bothItems);
            }else if (settings.settingInfoList.size() == 2){
            	settings.listContainer.addToListView(settings.secondItem);  
            }
        }else{
            // Sound on, custom off: drop row 2, then restore row 1 if only the switch is left.
            if (settings.settingInfoList.size()>2){
            	settings.settingInfoList.remove(2);
            	settings.listContainer.removeFromListView(settings.secondItem);
            }
            if (settings.settingInfoList.size() == 1){
            	settings.listContainer.addToListView(settings.firstItem);
            }
        }
    }
}
