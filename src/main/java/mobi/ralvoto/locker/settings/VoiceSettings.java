/*
 * Sound settings screen that lists either all voice items or only the first one, depending on
 * whether LockSettings reports system voice as enabled. A VoiceSettingsReceiver is registered in
 * onCreate for a refresh action and unregistered in onDestroy. The shared static MediaPlayer is
 * also stopped and released in onDestroy. The list is built in initViews and rebuilt on every
 * onResume.
 */
package mobi.ralvoto.locker.settings;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingsController;

import java.util.ArrayList;
import java.util.List;

import mobi.ralvoto.locker.settings2.LockSettings;

public class VoiceSettings extends AbsSettingsActivity {
    private List voiceSettings;
    private IosLikeListContainer listContainer;
    private List selectedSettings = new ArrayList();
    private SettingsController controller;
    private VoiceSettingsReceiver refreshReceiver;
    /**
     * Static, so a single player is shared by every instance in the process. destroyMP releases it
     * whenever one of these activities is destroyed.
     */
    public static MediaPlayer mp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("mobil.ralvoto.launcher.screenlocker.REFRESH_SHOW_OR_HIT_SEEKBAR_ACTION");
        refreshReceiver = new VoiceSettingsReceiver(this);
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyMP(mp);

        // The null check plus the reset mean the receiver is unregistered at most once.
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        if(refreshReceiver != null){
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected final void initViews() {
        setTitle(R.string.title_sl_tune_settings);
        enableReturnButton(true);

        controller = SettingsController.getInstance(this, R.xml.item_list, R.xml.item_info);
        {
            listContainer = new IosLikeListContainer(this);
            voiceSettings = controller.getSettingInfoList(R.id.voice_settings);
            // selectedSettings holds only the first voice item; it is filled here and reused by
            // every refreshVoiceList call.
            selectedSettings.add(voiceSettings.get(0));
            refreshVoiceList();
            this.addView(listContainer);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshVoiceList();
    }

    /**
     * Package-visible. With system voice on, genListView gets just the first item, so a three-item
     * list is reduced to one; otherwise it gets the whole list.
     */
    final void refreshVoiceList() {
        boolean openVoice = LockSettings.isSystemVoiceEnabled(getApplicationContext());
        if(openVoice){
            listContainer.genListView(selectedSettings);
        }else{
            listContainer.genListView(voiceSettings);
        }
    }

    public static void destroyMP(MediaPlayer mp){
        if (mp != null){
            // stop and release can throw for a player in an unsuitable state. Errors are only
            // logged, so the activity's destroy continues.
            try {
                mp.stop();
                mp.release();
            } catch (Exception e) {
                Log.d("robin", ":" + e);
            }
        }
    }
}
