package cn.belrotor.usage;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import cn.belrotor.usage.util.AppUtils;
import cn.belrotor.usage.util.DeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Uploads usage data: the installed apps (type "data") or the launcher shortcuts (type
 * "shortcut"), then sends what=1 with the status string "3"/"4" (data ok/failed) or "1"/"2"
 * (shortcut ok/failed) to the handler.
 */
public final class UserDataTask extends AsyncTask<Void, Void, String> {

    static final String UPLOAD_URL = "http://apps.example/index.php/tools/upload_usage.php";

    private final Context context;
    private final Handler handler;
    private final String type;
    private final String channel;

    public UserDataTask(Context context, Handler handler, String type, String channel) {
        this.context = context;
        this.handler = handler;
        this.type = type;
        this.channel = channel;
    }

    @Override
    protected String doInBackground(Void... params) {
        boolean data = "data".equals(type);
        DeviceInfo info = new DeviceInfo();
        info.init(context);
        ArrayList list = data ? info.getInstalledApps() : DeviceInfo.getShortcuts(context);
        boolean ok = false;
        if (list != null) {
            Map<String, String> form = new LinkedHashMap<String, String>();
            form.put("clientID", AppUtils.getUserId(context));
            form.put("channelID", channel);
            form.put("type", type);
            form.put("os", DeviceInfo.getAndroidVersion());
            form.put("portal", info.getPortalVersion());
            form.put("locale", DeviceInfo.getLocaleString());
            form.put("timezone", DeviceInfo.getTimeZoneOffset());
            form.put("list", new JSONArray(list).toString());
            try {
                ok = DeviceInfo.sendPostRequest(UPLOAD_URL, form);
            } catch (Exception e) {
                Log.e("UserUtils", "upload " + type + " failed", e);
            }
        }
        return data ? (ok ? "3" : "4") : (ok ? "1" : "2");
    }

    @Override
    protected void onPostExecute(String status) {
        handler.obtainMessage(1, status).sendToTarget();
    }
}
