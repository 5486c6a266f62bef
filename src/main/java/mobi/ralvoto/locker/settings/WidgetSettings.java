/*
 * Widget settings screen whose list hides the widget_enable item unless LockSettings reports the
 * widget as open. RefreshWidgetUiReceiver rebuilds the list when a REFRESH_UI_WIDGET broadcast
 * arrives. Widget picker results reach onActivityResult, where calculationWidgetSize looks up the
 * chosen widget's provider and converts its minimum size to cells. It stores the widget id only
 * for a 4x1 or 5x1 span. appWidgetManager is assigned in initViews, so initViews must run before
 * any result is handled.
 */
package mobi.ralvoto.locker.settings;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfo;
import cn.belrotor.ioslikeui.SettingsController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.ralvoto.locker.settings2.LockSettings;

public class WidgetSettings extends AbsSettingsActivity {
    List settingList;
    SettingsController settingsController;
    IosLikeListContainer listContainer;

    private AppWidgetManager appWidgetManager;
    private RefreshWidgetUiReceiver refreshReceiver;

    private final String tag = "WidgetSettings";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_UI_WIDGET");
        refreshReceiver = new RefreshWidgetUiReceiver(this);
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is passed on, but calculationWidgetSize never checks it, so every
        // result is handled as a widget pick.
        calculationWidgetSize(data, requestCode, resultCode);
    }

    @Override
    protected final void initViews() {
        setTitle(R.string.widget_title);
        enableReturnButton(true);
        settingsController = SettingsController.getInstance(this, R.xml.item_list, R.xml.item_info);
        listContainer = new IosLikeListContainer(this);
        listContainer.setDescription(getResources().getString(R.string.widget_des));
        settingList = settingsController.getSettingInfoList(R.id.widget_settings);

        if (!LockSettings.isWidgetOpen(getApplicationContext())) {
            refreshWidgetList();
        } else {
            listContainer.genListView(settingList);
        }
        addView(listContainer);

        // calculationWidgetSize relies on this to look up provider info for a picked id.
        appWidgetManager = AppWidgetManager.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    public void calculationWidgetSize(Intent data, int requestCode, int resultCode){
        // A cancelled pick or a missing Intent stores nothing and shows no message.
        if (resultCode == RESULT_CANCELED || data == null) {
            return;
        }

        int appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        if (appWidgetId == -1) {
            Toast.makeText(this, getString(R.string.err_size), Toast.LENGTH_SHORT).show();
            return;
        }

        AppWidgetProviderInfo providerInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);

        // LockSettings.computeCellSpan turns the provider's minWidth and minHeight into a
        // two-entry span. The first entry is compared with 4 or 5 and the second with 1.
        int[] cellSpan = LockSettings.computeCellSpan(this, providerInfo.minWidth,
                providerInfo.minHeight);

        // A span of {4, 1} or {5, 1} stores the id. Any other span, such as {4, 2} or {3, 1},
        // shows the size error, and the previously stored id stays unchanged.
        if ((cellSpan[0] == 4 && cellSpan[1] == 1) || (cellSpan[0] == 5 && cellSpan[1] == 1)){
            LockSettings.setWidgetId(getApplicationContext(), appWidgetId);
        } else {
            Toast.makeText(this, getString(R.string.err_size), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 还原桌面小部件的列表功能
     */
    final void refreshWidgetList() {
        // Copies settingList and drops every item whose id equals the widget_enable string,
        // leaving settingList untouched for when the widget is open.
        List<SettingInfo> myList = new ArrayList<SettingInfo>();
        myList.addAll(this.settingList);

        Iterator iterator = myList.iterator();
        while (iterator.hasNext()) {
            String id = ((SettingInfo)iterator.next()).getId();
            if (this.getResources().getString(R.string.widget_enable).equals(id)) {
                iterator.remove();
            }
        }
        listContainer.genListView(myList);
    }

    /**
     * Bound to the activity it was built with. On each broadcast it reloads settingList from the
     * controller and reapplies the same widget_enable filter that initViews uses.
     */
    public static class RefreshWidgetUiReceiver extends BroadcastReceiver {

        final WidgetSettings settings;

        public RefreshWidgetUiReceiver(WidgetSettings widgetsettings) {
            super();
            settings = widgetsettings;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            settings.settingList = settings.settingsController.getSettingInfoList(R.id.widget_settings);
            if (!LockSettings.isWidgetOpen(settings.getApplicationContext())) {
                settings.refreshWidgetList();
            } else {
                settings.listContainer.genListView(settings.settingList);
            }
        }
    }
}
