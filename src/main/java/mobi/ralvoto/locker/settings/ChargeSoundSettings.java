/*
 * Runs the charge sound settings screen, a list built from charge_sound_item_group. Row 0 is
 * always kept, row 2 shows the picked ringtone's title as its footer, and initViews() trims rows
 * to match the LockSettings flags. Tapping the select_sound item opens the system ringtone picker.
 * onActivityResult stores the result in LockSettings and sends a refresh broadcast; a cancel with
 * no stored path instead turns custom sound off and sends the CHARGE_SOUND_SETTINGS action. The
 * receiver registered in onCreate handles that action by adding or removing rows through the
 * captured item lists, and it is unregistered in onDestroy.
 */
package mobi.ralvoto.locker.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.BusinessUtils;
import mobi.ralvoto.locker.settings2.LockSettings;

/**
 * 充电音设置
 */
public class ChargeSoundSettings extends AbsSettingsActivity implements AdapterView.OnItemClickListener{
    
    /**
     * Title of the current ringtone, shown as the footer of row 2; it is set to empty when the
     * picker returns no URI.
     */
    private String ringtoneTitle;
    private Uri ringtoneUri;
    
    /**
     * These three fields are shared with the receiver, which reads them and reassigns
     * settingInfoList on every broadcast.
     */
    SettingsController settingsController;
    List settingInfoList;
    IosLikeListContainer listContainer;
    
    // 用来储存所有均可能做删除操作的List选项
    List bothItems = new ArrayList();
    /**
     * Rows 1 and 2 are captured before initViews() removes any rows, so the receiver can add them back by
     * object.
     */
    List firstItem = new ArrayList();
    List secondItem = new ArrayList();
    
    /**
     * Request code for the ringtone picker; only results with this code write the charge sound
     * settings.
     */
    public static final int CHOOSE_CHARGE_SOUND = 100001;
    
    private RefreshChargeSoundSettingsUiReceiver refreshReceiver; // 用于充电音设置变化的广播接收
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 定义广播接收
        IntentFilter filterRefreshUI = new IntentFilter();
        // This is the same action that the cancel branch of onActivityResult sends, so a cancelled
        // pick refreshes this screen.
        filterRefreshUI.addAction("mobil.ralvoto.launcher.screenlocker.CHARGE_SOUND_SETTINGS");
        // 注册广播    
        refreshReceiver = new RefreshChargeSoundSettingsUiReceiver(this);
        this.registerReceiver(refreshReceiver, filterRefreshUI);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make sure the receiver is unregistered at most once.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }

    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // Stays null when the picker returns no choice; path then keeps "null" and the title
            // becomes empty.
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            ringtoneUri = uri;
            // The literal "null" marks a missing file path; initViews() and the cancel branch test for
            // this exact string.
            String path = "null";
             if (ringtoneUri != null) {
                 ringtoneTitle = BusinessUtils.getRingtoneTitle(this, ringtoneUri);
                 
                 // The DATA column holds the media file path; it is read from the first row of the
                 // URI's cursor.
                 String [] proj={MediaStore.Images.Media.DATA};  
                 Cursor cursor = managedQuery(uri, proj, null, null, null);
                 int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);  
                 cursor.moveToFirst();
                 path = cursor.getString(columnIndex);
                 
             } else {
                 ringtoneTitle = "";
             }

            // Other request codes skip the settings writes but still send the refresh broadcast
            // below.
            if (requestCode == CHOOSE_CHARGE_SOUND) {
                LockSettings.setChargeSoundPath(this, path);
                // A null URI is stored as the text "null", because String.valueOf(null) produces
                // that string.
                LockSettings.setChargeSoundUri(getApplicationContext(), String.valueOf(uri));
                ((SettingInfo)settingInfoList.get(2)).setFoot(ringtoneTitle);
            }
            // 发送广播通知充电音已更新
            Intent intentUpdate = new Intent("mobil.ralvoto.launcher.screenlocker.REFRESH_CHARGE_SOUND");
            // Sent for every OK result, whatever the request code.
            this.sendBroadcast(intentUpdate);
        } else {
            if (requestCode == CHOOSE_CHARGE_SOUND) {
               // Cancelling only turns custom sound off when no file path has ever been stored; a
               // cancel after an earlier pick keeps the current sound.
               if(TextUtils.equals("null", LockSettings.getChargeSoundPath(this.getApplicationContext()))){
                  LockSettings.setCustomChargeSoundEnabled(getApplicationContext() , false);
                  Intent intentUpdate = new Intent("mobil.ralvoto.launcher.screenlocker.CHARGE_SOUND_SETTINGS");
                  this.getApplicationContext().sendBroadcast(intentUpdate);
                  Log.i("abc","------charge---set 1 to false");
               }
            }
        }
    }
    
    @Override
    protected final void initViews() {
        //设置标题
        this.setTitle(R.string.charge_sound_settings);
        //显示返回按钮
        enableReturnButton(true);
        
        settingsController = SettingsController.getInstance(this, R.array.settings_items, R.array.category_items);
        listContainer = new IosLikeListContainer(this);
        
        settingInfoList = settingsController.getSettingInfoList(R.array.charge_sound_item_group);
        boolean isSoundSettingsEnabled = LockSettings.isChargeSoundEnabled(this.getApplicationContext());
        
        // Rows 1 and 2 are captured before any removal, so charge_sound_item_group must yield at
        // least three items.
        bothItems.add(settingInfoList.get(1));
        bothItems.add(settingInfoList.get(2));
        firstItem.add(settingInfoList.get(1));
        secondItem.add(settingInfoList.get(2));
        // The footer is set on row 2 before trimming, so the row keeps the title if the receiver
        // adds it back later.
        Uri uri = Uri.parse(LockSettings.getChargeSoundUri(this.getApplicationContext()));
        if(uri!=null && "null"!=uri.toString()){
            ringtoneTitle = BusinessUtils.getRingtoneTitle(this, uri);
            ((SettingInfo)settingInfoList.get(2)).setFoot(ringtoneTitle);
        }
        
        // Removal runs from the end so the lower indexes stay valid; with 3 rows, index 2 is
        // removed and then index 1, leaving only the switch.
        if (!isSoundSettingsEnabled) {
            // 只保留第一项，即充电音的开关
            for (int i=settingInfoList.size()-1 ;i>0;i--){
                settingInfoList.remove(i);
            }
        } else {
            // With sound enabled, row 2 is dropped when no path is stored (custom sound is also
            // switched off) or when custom sound is off, leaving rows 0 and 1; otherwise all three
            // rows stay.
            if(TextUtils.equals("null", LockSettings.getChargeSoundPath(this.getApplicationContext()))){
                LockSettings.setCustomChargeSoundEnabled(this.getApplicationContext() , false);
                settingInfoList.remove(2);
            }else if (!LockSettings.isCustomChargeSoundEnabled(this.getApplicationContext())) {
                settingInfoList.remove(2);
            }
        }
        
        listContainer.genListView(settingInfoList);
        // The activity handles clicks itself; only the item whose id equals the select_sound
        // string reacts.
        listContainer.getListView().setOnItemClickListener(this);
        addView(listContainer);
    }
    
    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        SettingInfo info = (SettingInfo) parent.getItemAtPosition(position);
        String key = info.getId();
        // Item ids are compared with the select_sound resource string, so that string must match
        // the id configured for the row.
        if (getResources().getString(R.string.select_sound).equals(key)) {
            // 从系统提供的接口中获取添加铃声的音频 系统界面
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            // 铃声类别的静音的那个
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            // 添加设置项 铃声类别的"系统默认"那个 ture 显示 ，false 不显示 默认：true
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
            // 在列表上已经选中某个铃声，加载时就在这行高亮
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(LockSettings.getChargeSoundUri(getApplicationContext())));
     
            // 铃声列表界面的标题
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.charge_sound_settings));
            
            // Logs the URI that is passed as the preselected ringtone.
            Log.i("abc","---path_to_uri="+Uri.parse(LockSettings.getChargeSoundUri(getApplicationContext())));
            // 启动铃声选取界面
            startActivityForResult(intent, CHOOSE_CHARGE_SOUND);
        }
    }

    /**
     * 接收充电音设置变化的广播，更新界面
     */
    public static class RefreshChargeSoundSettingsUiReceiver extends BroadcastReceiver {
    
        /**
         * Holds the activity so it can reach the controller, the list container and the captured
         * row lists.
         */
        final ChargeSoundSettings settings;
    
        public RefreshChargeSoundSettingsUiReceiver(ChargeSoundSettings activity) {
        	super();
        	settings = activity;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // The size of the list fetched here is taken as the number of rows currently shown,
            // and each branch compares against it.
            settings.settingInfoList = settings.settingsController.getSettingInfoList(R.array.charge_sound_item_group);
            // Sound off: with three rows, rows 2 and 1 are removed; with two, only row 1 is
            // removed; with one, nothing changes.
            if (!LockSettings.isChargeSoundEnabled(settings.getApplicationContext())) {
                if (settings.settingInfoList.size()>2){
                	settings.settingInfoList.remove(2);
                	settings.settingInfoList.remove(1);
                	settings.listContainer.removeFromListView(settings.bothItems);
                }else if (settings.settingInfoList.size()>1){
                	settings.settingInfoList.remove(1);
                	settings.listContainer.removeFromListView(settings.firstItem);
                }
            } else if (LockSettings.isCustomChargeSoundEnabled(settings.getApplicationContext())) {
                // Custom sound on: with only the switch, rows 1 and 2 are added; with two rows,
                // only row 2 is added. The list itself is not changed here, only the view.
                if (settings.settingInfoList.size() == 1){
                	settings.listContainer.addToListView(settings.bothItems);
                }else if (settings.settingInfoList.size() == 2){
                	settings.listContainer.addToListView(settings.secondItem);  
                }
            }else{
                // Custom sound off: row 2 is dropped if present, and if only the switch is left,
                // row 1 is added. For example, 3 rows become 2 and nothing is added, while 1 row
                // gets row 1 added.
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
}
