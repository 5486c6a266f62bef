/*
 * Shows a single-choice list of six intervals for requiring the passcode, where the chosen row is
 * marked by setting each row's mDesc to "true" or "false". initViews maps the stored interval in
 * milliseconds to a row index before the list is built. A tap marks the new row, saves its
 * interval through LockSettings and closes the screen. Both methods rely on the same order of rows
 * and intervals.
 */
package mobi.ralvoto.locker.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.CommonSettingInfo;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfoAdapter;
import cn.belrotor.ioslikeui.SettingsController;

import java.util.List;

import mobi.ralvoto.locker.settings2.LockSettings;

public class RequirePasscodeActivity extends AbsSettingsActivity
    implements AdapterView.OnItemClickListener{

    private IosLikeListContainer settingsContainer;
    /**
     * The row index from 0 to 5 in the order 0, 1 min, 5 min, 15 min, 1 h and 4 h.
     */
    private int selectedIndex = 0;
    private Long passcodeInterval;

    private List settingInfos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initViews() {
        setTitle(R.string.elp_screenlocker_requier_passcode);
        enableReturnButton(true);

        // Returns 0 when no interval is stored, which selects the first row.
        Long currentInterval = LockSettings.getRequirePasscodeTime(getApplicationContext(), Long.valueOf(0L));

        SettingsController settingsController = SettingsController.getInstance(
                this, R.array.settings0, R.array.settings_end);

        settingsContainer = new IosLikeListContainer(this);
        settingInfos = settingsController.getSettingInfoList(R.array.requier_passcode_items);

        // The Long is unboxed and compared as a number, in milliseconds: 60,000, 300,000, 900,000,
        // 3,600,000 and 14,400,000. A value that matches none of them leaves selectedIndex at 0.
        if(currentInterval == 0){
            selectedIndex = 0;
        } else if (currentInterval == 1 * 60 * 1000){
            selectedIndex = 1;
        } else if (currentInterval == 5 * 60 * 1000){
            selectedIndex = 2;
        } else if (currentInterval == 15 * 60 * 1000){
            selectedIndex = 3;
        } else if (currentInterval ==  1 * 60 * 60 * 1000){
            selectedIndex = 4;
        } else if (currentInterval == 4 * 60 * 60 * 1000){
            selectedIndex = 5;
        }

        // Marks rows through the mDesc string rather than a boolean. A casting failure would
        // follow if the array yields anything other than CommonSettingInfo.
        for(int i=0; i<settingInfos.size(); i++){
            CommonSettingInfo info = (CommonSettingInfo) settingInfos.get(i);
            if(selectedIndex == i){
                info.mDesc = "true";
            } else {
                info.mDesc = "false";
            }
        }
        settingsContainer.setDescription(getString(R.string.elp_screenlocker_require_passcode_description));
        settingsContainer.genListView(settingInfos);
        settingsContainer.getListView().setOnItemClickListener(this);
        addView(settingsContainer);

    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The list position is taken directly as the index into settingInfos and into the interval
        // table below.
        selectedIndex = position;

        // getChildAt indexes only the visible children, so rows that are off screen have no
        // child and only their info is updated.
        for (int i = 0; i < settingInfos.size(); i++){
            ListView lv = settingsContainer.getListView();
            View child = lv.getChildAt(i - lv.getFirstVisiblePosition());
            TextView headerLabel = child == null ? null : (TextView)child.findViewById(R.id.header);
            CommonSettingInfo info = (CommonSettingInfo) settingInfos.get(i);

            if (selectedIndex == i){
                info.mDesc = "true";
                if (headerLabel != null) SettingInfoAdapter.setHeaderIcon(headerLabel, true);
            } else {
                info.mDesc = "false";
                if (headerLabel != null) SettingInfoAdapter.setHeaderIcon(headerLabel, false);
            }
        }

        // The values must stay in the same order as the branches in initViews(). The long literals keep
        // the math in long; 4 h comes to 14,400,000.
        switch (selectedIndex){
            case 0:
                passcodeInterval = 0l;
                break;
            case 1:
                passcodeInterval = 1l * 60 * 1000;
                break;
            case 2:
                passcodeInterval = 5l * 60 * 1000;
                break;
            case 3:
                passcodeInterval = 15l * 60 * 1000;
                break;
            case 4:
                passcodeInterval = 1l * 60 * 60 * 1000;
                break;
            case 5:
                passcodeInterval = 4l * 60 * 60 * 1000;
                break;

        }

        // The interval is saved before finish(), so the next screen reads the new value.
        LockSettings.setRequirePasscodeTime(getApplicationContext(), passcodeInterval);

        finish();

        Log.i("RequirePasscodeActivity", "----" + passcodeInterval);
    }

}
