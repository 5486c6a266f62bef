/*
 * Setting callback that, when its item is clicked, keeps the click's Context and launches the
 * system widget picker for a newly allocated widget id. getValue always returns null and
 * updateStatus does nothing, so the item holds no stored value.
 */
package mobi.ralvoto.locker.settings;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.belrotor.ioslikeui.CommonSettingInfo;

/**
 * just add widget
 */

public class SetWidgetSettings implements CommonSettingInfo.SettingCallback {
    private final String tag = "SetWidgetSettings";
    private Context context;
    @Override
    public void onClick(Context context, CommonSettingInfo settingInfo, Object value) {
        this.context = context;
        switchWidgetIntent();
    }

    @Override
    public Object getValue(Context context, CommonSettingInfo info) {
        return null;
    }

    @Override
    public void updateStatus(Context context, CommonSettingInfo info, Object value) {
    }

    /**
     * onClick must run first so that context is set. That context must be an Activity, or the cast
     * throws ClassCastException; the result goes back to that activity with request code 2.
     */
    public void switchWidgetIntent() {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);

        // A fresh id is allocated on every call from a host built with id 1024, and is passed to
        // the picker in EXTRA_APPWIDGET_ID.
        int appWidgetId = new AppWidgetHost(context.getApplicationContext(), 1024)
                .allocateAppWidgetId();

        Log.i(tag, "The alinearLayoutocated appWidgetId is ----> " + appWidgetId);

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        ((Activity) context).startActivityForResult(intent, 2);
    }
}
