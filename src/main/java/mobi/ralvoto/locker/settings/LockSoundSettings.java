/*
 * Builds a settings screen with two lists, one for the lock sound and one for the unlock sound,
 * and keeps them in step with LockSettings. Both lists follow the same rule: row 0 is always
 * shown, row 1 only while that sound is enabled, and row 2, the custom chooser whose foot shows
 * the picked ringtone title, only while custom sound is also enabled and a path is stored.
 * initViews builds and trims both lists, and tapping a chooser row opens the system ringtone
 * picker. onActivityResult stores the picked path and URI. A receiver registered in onCreate and
 * unregistered in onDestroy listens for the LOCK_SOUND_SETTINGS action and adds or removes rows
 * through the saved item lists.
 */
package mobi.ralvoto.locker.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfo;
import cn.belrotor.ioslikeui.SettingsController;

import java.util.ArrayList;
import java.util.List;

import mobi.ralvoto.locker.settings2.BusinessUtils;
import mobi.ralvoto.locker.settings2.LockSettings;

public class LockSoundSettings extends AbsSettingsActivity implements AdapterView.OnItemClickListener{

    /**
     * Created once in initViews and read again by the receiver on every broadcast, so initViews
     * must run before any broadcast arrives.
     */
    SettingsController settingsController;
    /**
     * The live row lists for each section. initViews trims them, and the receiver replaces and
     * trims them again.
     */
    List lockSoundSettingInfos;
    List unlockSoundSettingInfos;


    /**
     * Holds copies of rows 1 and 2, taken before trimming so they outlive removal: Full holds
     * both, Base holds row 1 and Extra holds row 2. The receiver hands them to addToListView and
     * removeFromListView, so rows can be shown or hidden without rebuilding the container.
     */
    List lockSoundFullItems = new ArrayList();
    List lockSoundBaseItems = new ArrayList();
    List lockSoundExtraItems = new ArrayList();

    /**
     * Same split as the lock lists, built from the unlock array.
     */
    List unlockSoundFullItems = new ArrayList();
    List unlockSoundBaseItems = new ArrayList();
    List unlockSoundExtraItems = new ArrayList();

    IosLikeListContainer lockSoundContainer;
    IosLikeListContainer unlockSoundContainer;

    /**
     * Kept so that onDestroy can unregister exactly the instance registered in onCreate. Setting
     * it to null stops a second unregister.
     */
    private RefreshLockSoundSettingsUiReceiver refreshReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        // Only this action reaches the receiver. onActivityResult sends it after a cancel, but
        // sends a different action after a successful pick.
        intentFilter.addAction("mobil.ralvoto.launcher.screenlocker.LOCK_SOUND_SETTINGS");
        refreshReceiver = new RefreshLockSoundSettingsUiReceiver(this);
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if(refreshReceiver != null){
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    /**
     * Passed to startActivityForResult in onItemClick and matched in onActivityResult to tell
     * which section the picked ringtone belongs to.
     */
    public static final int CHOOSE_LOCK_SOUND = 100001;
    public static final int CHOOSE_UNLOCK_SOUND = 100002;

    private Uri pickedUri;

    private String pickedRingtoneName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On cancel nothing is stored. If the section has never had a path, stored as the string
        // "null", custom sound is switched off and a broadcast lets the receiver hide the chooser
        // row.
        if(resultCode != RESULT_OK) {
            if(requestCode == CHOOSE_LOCK_SOUND){
                String customLockSoundPath = LockSettings.getLockSoundPath(getApplicationContext());
                if(TextUtils.equals("null", customLockSoundPath)){
                    LockSettings.setCustomLockSoundEnabled(getApplicationContext(), false);
                    Intent i = new Intent("mobil.ralvoto.launcher.screenlocker.LOCK_SOUND_SETTINGS");
                    getApplicationContext().sendBroadcast(i);
                }
            } else if (requestCode == CHOOSE_UNLOCK_SOUND) {
                String customUnlockSoundPath = LockSettings.getUnlockSoundPath(getApplicationContext());
                if(TextUtils.equals("null", customUnlockSoundPath)){
                    LockSettings.setCustomUnlockSoundEnabled(getApplicationContext(), false);
                    Intent i = new Intent("mobil.ralvoto.launcher.screenlocker.LOCK_SOUND_SETTINGS");
                    getApplicationContext().sendBroadcast(i);
                }
            }

            return;
        }
        // Reached only on RESULT_OK, so data is read only for a completed pick.
        pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

        // Stays as the "null" marker when the picker returns no URI, and the foot text becomes
        // empty in that case.
        String customLockSoundPath = "null";
        if (pickedUri != null) {
            pickedRingtoneName = BusinessUtils.getRingtoneTitle(this, pickedUri);
            customLockSoundPath = getRingtonePath(pickedUri);
        } else {
            pickedRingtoneName = "";
        }

        if(requestCode == CHOOSE_LOCK_SOUND){
            LockSettings.setLockSoundPath(this, customLockSoundPath);
            // A null pickedUri is stored as the "null" marker.
            LockSettings.setLockSoundUri(getApplicationContext(), String.valueOf(pickedUri));
            ((SettingInfo)lockSoundSettingInfos.get(2)).setFoot(pickedRingtoneName);
        } else if (requestCode == CHOOSE_UNLOCK_SOUND){
            LockSettings.setUnlockSoundPath(this, customLockSoundPath);
            LockSettings.setUnlockSoundUri(getApplicationContext(), String.valueOf(pickedUri));
            ((SettingInfo)unlockSoundSettingInfos.get(2)).setFoot(pickedRingtoneName);
        }

        // Announces the new choice under REFRESH_LOCK_SOUND, which is not the action this screen's
        // receiver is registered for.
        Intent i = new Intent("mobil.ralvoto.launcher.screenlocker.REFRESH_LOCK_SOUND");
        LockSoundSettings.this.sendBroadcast(i);


    }

    /**
     * Resolves a content URI to a file path by querying its "_data" column and reading the first
     * row. If the column lookup throws, the index stays 0 and column 0 is read instead.
     */
    private String getRingtonePath(Uri pathUri) {
        Activity mActivity = this;
        String path = null;
        String columns[] = new String[]{"_data"};
        Cursor cursor = mActivity.managedQuery(pathUri, columns, null, null, null);
        int column_index = 0;
        try {
            column_index = cursor.getColumnIndexOrThrow("_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.moveToFirst();
        path = cursor.getString(column_index);
        return path;
    }

    @Override
    protected final void initViews() {
        setTitle(R.string.elp_screenlocker_lock_sounds);
        enableReturnButton(true);

        // Loads the shared setting definitions bounded by the settings0 and settings_end arrays.
        settingsController = SettingsController.getInstance(this, R.array.settings0, R.array.settings_end);

        lockSoundContainer = new IosLikeListContainer(this);
        lockSoundSettingInfos = settingsController.getSettingInfoList(R.array.locksoundsettings);

        Context context = getApplicationContext();
        boolean isLockSoundEnabled = LockSettings.isLockSoundEnabled(context);

        // Taken before any removal below, so these references still point at rows 1 and 2 even
        // after the list is trimmed.
        lockSoundFullItems.add(lockSoundSettingInfos.get(1));
        lockSoundFullItems.add(lockSoundSettingInfos.get(2));

        lockSoundBaseItems.add(lockSoundSettingInfos.get(1));
        lockSoundExtraItems.add(lockSoundSettingInfos.get(2));


        // The stored URI string is parsed and its ringtone title shown as the foot of row 2, so a
        // restored choice is labelled without reopening the picker.
        String uriString = LockSettings.getLockSoundUri(getApplicationContext());
        Uri pathUri = Uri.parse(uriString);
        if (pathUri != null && "null" != pathUri.toString()) {
            pickedRingtoneName = BusinessUtils.getRingtoneTitle(this, pathUri);
            ((SettingInfo)lockSoundSettingInfos.get(2)).setFoot(pickedRingtoneName);
        }


        // Disabled leaves only the first row. For example, a list of 3 removes index 2 and then
        // index 1, counting down so the remaining indices stay valid.
        if(!isLockSoundEnabled){
            for(int i = lockSoundSettingInfos.size() - 1; i > 0; i--){ // keep only item 0
                lockSoundSettingInfos.remove(i);
            }
        } else {
            // A missing path forces the custom flag off, so the stored flags cannot claim a custom
            // sound with no file behind it.
            String customLockSoundPath = LockSettings.getLockSoundPath(getApplicationContext());
            if(TextUtils.equals("null", customLockSoundPath)){
                LockSettings.setCustomLockSoundEnabled(getApplicationContext(), false);
                lockSoundSettingInfos.remove(2);
            } else {
                boolean isCustomLockSoundEnabled = LockSettings.isCustomLockSoundEnabled(context);
                if(!isCustomLockSoundEnabled){
                    lockSoundSettingInfos.remove(2);
                }
            }
        }

        // The list view is built from the trimmed list, and both containers share this activity as
        // their click listener.
        lockSoundContainer.genListView(lockSoundSettingInfos);
        lockSoundContainer.getListView().setOnItemClickListener(this);
        addView(lockSoundContainer);



        unlockSoundContainer = new IosLikeListContainer(this);
        unlockSoundSettingInfos = settingsController.getSettingInfoList(R.array.unlocksoundsettings);

        unlockSoundFullItems.add(unlockSoundSettingInfos.get(1));
        unlockSoundFullItems.add(unlockSoundSettingInfos.get(2));

        unlockSoundBaseItems.add(unlockSoundSettingInfos.get(1));
        unlockSoundExtraItems.add(unlockSoundSettingInfos.get(2));



        // Mirrors the lock section's foot lookup, using the unlock URI.
        String uriStringUnlock = LockSettings.getUnlockSoundUri(getApplicationContext());
        Uri pathUriUnlock = Uri.parse(uriStringUnlock);
        if (pathUriUnlock != null && "null" != pathUriUnlock.toString()) {
            pickedRingtoneName = BusinessUtils.getRingtoneTitle(this, pathUriUnlock);
            ((SettingInfo)unlockSoundSettingInfos.get(2)).setFoot(pickedRingtoneName);
        }


        // Applies the same trimming rules as the lock section, using the unlock flags and path.
        boolean isUnlockSoundEnabled = LockSettings.isUnlockSoundEnabled(getApplicationContext());
        if(!isUnlockSoundEnabled){
            for(int i = unlockSoundSettingInfos.size() - 1; i > 0; i--){ // keep only item 0
                unlockSoundSettingInfos.remove(i);
            }
        } else {
            String customUnlockSoundPath = LockSettings.getUnlockSoundPath(getApplicationContext());
            if(TextUtils.equals("null", customUnlockSoundPath)){
                LockSettings.setCustomUnlockSoundEnabled(getApplicationContext(), false);
                unlockSoundSettingInfos.remove(2);
            } else {
                boolean isCustomUnlockSoundEnabled = LockSettings.isCustomUnlockSoundEnabled(getApplicationContext());
                if(!isCustomUnlockSoundEnabled){
                    unlockSoundSettingInfos.remove(2);
                }
            }
        }

        unlockSoundContainer.genListView(unlockSoundSettingInfos);
        unlockSoundContainer.getListView().setOnItemClickListener(this);
        addView(unlockSoundContainer);

    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SettingInfo info = (SettingInfo)parent.getItemAtPosition(position);
        String key = info.getId();

        if(getResources().getString(R.string.custom_lock_sound_choose_key).equals(key)){
            // The picker hides the silent and default entries and preselects the stored URI. A
            // stored "null" is parsed and passed as it is.
            Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(LockSettings.getLockSoundUri(getApplicationContext())));
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.elp_screenlocker_lock_sounds));
            Log.i("abc", "---path_to_uri=" + Uri.parse(LockSettings.getLockSoundUri(getApplicationContext())));
            startActivityForResult(i, CHOOSE_LOCK_SOUND);
        } else if (getResources().getString(R.string.custom_unlock_sound_choose_key).equals(key)){
            Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.elp_screenlocker_unlock_sounds));
            i.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(LockSettings.getUnlockSoundUri(getApplicationContext())));
            Log.i("abc", "---path_to_uri=" + Uri.parse(LockSettings.getUnlockSoundUri(getApplicationContext())));
            startActivityForResult(i, CHOOSE_UNLOCK_SOUND);
        }


    }

    /**
     * Static so that it holds no hidden outer reference. It reaches the activity only through
     * owner, which it keeps until it is unregistered.
     */
    public static class RefreshLockSoundSettingsUiReceiver extends BroadcastReceiver {

        final LockSoundSettings owner;

        public RefreshLockSoundSettingsUiReceiver(LockSoundSettings settings){
            super();
            owner = settings;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            {
                // Replaces the row list from the controller and then decides the changes from that
                // list's size, paired with the matching item group sent to the container.
                owner.lockSoundSettingInfos = owner.settingsController.getSettingInfoList(R.array.locksoundsettings);
                boolean isLockSoundEnabled = LockSettings.isLockSoundEnabled(owner.getApplicationContext());

                if(!isLockSoundEnabled){
                    // Disabled: with three rows it drops index 2 before index 1 so the indices do
                    // not shift, and removes both rows from the view. With two rows only row 1
                    // goes.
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

                    // Custom enabled: with one row it adds both rows, with two rows only the
                    // chooser row. With three rows it leaves the view as it is.
                    if(isCustomLockSoundEnabled){
                        if(owner.lockSoundSettingInfos.size() == 1){
                            owner.lockSoundContainer.addToListView(owner.lockSoundFullItems);
                        } else if (owner.lockSoundSettingInfos.size() == 2){
                            owner.lockSoundContainer.addToListView(owner.lockSoundExtraItems);
                        }
                    } else {
                        // Custom disabled: the chooser row is removed first, and then row 1 is
                        // added back if only the header row remains.
                        if(owner.lockSoundSettingInfos.size() > 2){
                            owner.lockSoundSettingInfos.remove(2);
                            owner.lockSoundContainer.removeFromListView(owner.lockSoundExtraItems);
                        }
                        if(owner.lockSoundSettingInfos.size() == 1){
                            owner.lockSoundContainer.addToListView(owner.lockSoundBaseItems);
                        }
                    }
                }
            }

            {
                // Repeats the lock block step for step, using the unlock lists, container and
                // flags.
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
}
