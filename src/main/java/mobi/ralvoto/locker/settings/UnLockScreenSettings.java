/*
 * Lock-screen settings screen built from two lists read from the settings XML. The first item of
 * the lock list gets a title that depends on the password-lock state. The first item of the
 * timeout list gets a footer naming the stored require-passcode time. When password lock is on and
 * the launching Intent lacks a true "tested" extra, the screen starts SetPasswordLockActivity and
 * finishes itself. Both texts are recomputed in onResume, so the SettingInfo objects pick up
 * changes made while the screen was away.
 */
package mobi.ralvoto.locker.settings;

import android.content.Intent;
import android.os.Bundle;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfo;
import cn.belrotor.ioslikeui.SettingsController;

import java.util.List;

import mobi.ralvoto.locker.settings2.LockSettings;

public class UnLockScreenSettings extends AbsSettingsActivity{
    public static String FROME = "UnLockScreenSettings";
    private List lockSettings;
    private List timeoutSettings;

    private IosLikeListContainer listContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean openPwd = LockSettings.isPasswordLockEnabled(getApplicationContext());
        Intent intent = getIntent();
        boolean isTested = intent.getBooleanExtra("tested", false);
        // On a launch without "tested" while the lock is on, control passes to the password screen
        // with "frome" set to FROME. finish() follows startActivity, so this screen does not
        // remain underneath.
        if (openPwd && !isTested){
            Intent i = new Intent(this, SetPasswordLockActivity.class);
            i.putExtra("frome", FROME);
            startActivity(i);
            this.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes this screen, whatever its request code; other results leave it
        // open.
        if(resultCode == RESULT_OK){
            this.finish();
        }
    }

    @Override
    protected final void initViews() {
        setTitle(R.string.title_sl_lockscreen_settings);
        enableReturnButton(true);

        SettingsController settingsController = SettingsController.getInstance(this,
                R.xml.item_list, R.xml.item_info);

        {
            // The field keeps only this first container. The second block declares a local of the
            // same name, so the timeout container is not stored in the field.
            listContainer = new IosLikeListContainer(this);
            lockSettings = settingsController.getSettingInfoList(R.id.lock_settings);
            updatePasswordItemTitle();
            listContainer.genListView(lockSettings);
            addView(listContainer);
        }

        {
            IosLikeListContainer listContainer = new IosLikeListContainer(this);
            timeoutSettings = settingsController.getSettingInfoList(R.id.timeout_settings);
            updateTimeoutFoot();
            listContainer.genListView(timeoutSettings);
            addView(listContainer);
        }
    }

    private void updatePasswordItemTitle() {
        boolean openPwd = LockSettings.isPasswordLockEnabled(getApplicationContext());
        // With the lock enabled the close-switch title is used, otherwise the open-switch title.
        // This assumes the lock list has at least one item.
        int titleId = openPwd ? R.string.title_lock_switch_close : R.string.title_lock_switch_open;
        SettingInfo settingInfo = (SettingInfo) lockSettings.get(0);
        settingInfo.setTitle(getString(titleId));
    }

    private void updateTimeoutFoot(){
        // The stored value is in milliseconds and defaults to 0, so a missing setting reads as
        // immediate. Only the six exact values below match; for example, 300000 (5 * 60 * 1000)
        // selects time_out_5. Any other value leaves the footer as it was. The largest value, 4 *
        // 60 * 60 * 1000 = 14400000, still fits in an int.
        Long timeoutMillis = LockSettings.getRequirePasscodeTime(getApplicationContext(), (long) 0);
        if (timeoutMillis == 0){
            ((SettingInfo)timeoutSettings.get(0)).setFoot(getResources().getString(R.string.time_out_immediately));
        } else if (timeoutMillis == 60 * 1000){
            ((SettingInfo)timeoutSettings.get(0)).setFoot(getResources().getString(R.string.time_out_1));
        } else if (timeoutMillis == 5 * 60 * 1000){
            ((SettingInfo)timeoutSettings.get(0)).setFoot(getResources().getString(R.string.time_out_5));
        } else if (timeoutMillis == 15 * 60 * 1000){
            ((SettingInfo)timeoutSettings.get(0)).setFoot(getResources().getString(R.string.time_out_15));
        } else if (timeoutMillis == 60 * 60 * 1000){
            ((SettingInfo)timeoutSettings.get(0)).setFoot(getResources().getString(R.string.time_out_1h));
        } else if (timeoutMillis == 4 * 60 * 60 * 1000){
            ((SettingInfo)timeoutSettings.get(0)).setFoot(getResources().getString(R.string.time_out_4h));
        }
    }

    @Override
    protected void onResume() {
        // Both items are updated in place before the base class's onResume runs.
        updatePasswordItemTitle();
        updateTimeoutFoot();
        super.onResume();
    }
}
