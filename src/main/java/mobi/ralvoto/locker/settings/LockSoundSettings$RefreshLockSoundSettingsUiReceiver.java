package mobi.ralvoto.locker.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ralvoto.locker.settings2.LockSettings;

/**
 * Keeps the owner's list views in step with the enabled and custom-enabled flags. It adds or
 * removes only the difference, using the owner's prebuilt item groups.
 */
public class LockSoundSettings$RefreshLockSoundSettingsUiReceiver extends BroadcastReceiver {

    final LockSoundSettings owner;

    public LockSoundSettings$RefreshLockSoundSettingsUiReceiver(LockSoundSettings paramLockSoundSettings){
        super();
        owner = paramLockSoundSettings;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        {
            // A fresh list is fetched from settingsController, and its size decides what gets
            // added or removed. Whether it matches what is on screen depends on that controller.
            owner.lockSoundSettingInfos = owner.settingsController.getSettingInfoList(R.array.locksoundsettings);
            boolean isLockSoundEnabled = LockSettings.isLockSoundEnabled(owner.getApplicationContext());

            if(!isLockSoundEnabled){
                // Size above 2 means both extra rows are present, so both are dropped. Index 2 is
                // removed before 1 so that index 1 is still valid.
                if(owner.lockSoundSettingInfos.size() > 2){
                    owner.lockSoundSettingInfos.remove(2);
                    owner.lockSoundSettingInfos.remove(1);
                    owner.lockSoundContainer.removeFromListView(owner.lockSoundFullItems);
                } else if(owner.lockSoundSettingInfos.size() > 1){
                    owner.lockSoundSettingInfos.remove(1);
                    owner.lockSoundContainer.removeFromListView(owner.lockSoundBaseItems);
                }
            } else {
                boolean isCustomLockSoundEnabled = LockSettings.isCustomLockSoundEnabled(owner.getApplicationContext());

                if(isCustomLockSoundEnabled){
                    // Size 1 means only the header row is there, so both rows are added. Size 2
                    // means item 1 is there already, so only the ringtone row is added.
                    if(owner.lockSoundSettingInfos.size() == 1){
                        owner.lockSoundContainer.addToListView(owner.lockSoundFullItems);
                    } else if (owner.lockSoundSettingInfos.size() == 2){
                        owner.lockSoundContainer.addToListView(owner.lockSoundExtraItems);
                    }
                } else {
                    if(owner.lockSoundSettingInfos.size() > 2){
                        owner.lockSoundSettingInfos.remove(2);
                        owner.lockSoundContainer.removeFromListView(owner.lockSoundExtraItems);
                    }
                    // Checked after the removal above. Size 1 means the enable row is missing, so
                    // it is restored.
                    if(owner.lockSoundSettingInfos.size() == 1){
                        owner.lockSoundContainer.addToListView(owner.lockSoundBaseItems);
                    }
                }
            }
        }

        {
            // Same state machine for the unlock sound list.
            owner.unlockSoundSettingInfos = owner.settingsController.getSettingInfoList(R.array.unlocksoundsettings);
            boolean isUnlockSoundEnabled = LockSettings.isUnlockSoundEnabled(owner.getApplicationContext());

            if(!isUnlockSoundEnabled){
                if(owner.unlockSoundSettingInfos.size() > 2){
                    owner.unlockSoundSettingInfos.remove(2);
                    owner.unlockSoundSettingInfos.remove(1);
                    owner.unlockSoundContainer.removeFromListView(owner.unlockSoundFullItems);
                } else if(owner.unlockSoundSettingInfos.size() > 1){
                    owner.unlockSoundSettingInfos.remove(1);
                    owner.unlockSoundContainer.removeFromListView(owner.unlockSoundBaseItems);
                }
            } else {
                boolean isCustomUnlockSoundEnabled = LockSettings.isCustomUnlockSoundEnabled(owner.getApplicationContext());

                if(isCustomUnlockSoundEnabled){
                    if(owner.unlockSoundSettingInfos.size() == 1){
                        owner.unlockSoundContainer.addToListView(owner.unlockSoundFullItems);
                    } else if (owner.unlockSoundSettingInfos.size() == 2){
                        owner.unlockSoundContainer.addToListView(owner.unlockSoundExtraItems);
                    }
                } else {
                    if(owner.unlockSoundSettingInfos.size() > 2){
                        owner.unlockSoundSettingInfos.remove(2);
                        owner.unlockSoundContainer.removeFromListView(owner.unlockSoundExtraItems);
                    }
                    if(owner.unlockSoundSettingInfos.size() == 1){
                        owner.unlockSoundContainer.addToListView(owner.unlockSoundBaseItems);
                    }
                }
            }
        }

    }

}
