package org.ralvoto.analytics;

import android.content.Context;
import android.util.Log;

import cn.belrotor.usage.util.AppUtils;
import cn.belrotor.usage.util.DeviceInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 后台检测更新: asks the update server whether a newer version of this package exists, then sends
 * VERSION_UPDATE (2), or NO_UPDATE (3) / NO_UPDATE_BY_HAND (4), to the owner's dataHandler.
 */
final class UpdateCheckTask implements Runnable {

    private static final String CHECK_URL = "http://apps.example/index.php/tools/check_update.php?";

    final AppUpdater owner;

    UpdateCheckTask( AppUpdater owner )
    {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Context context = owner.context;
        boolean update = false;
        try {
            String pkg = context.getPackageName();
            String uri = CHECK_URL + "clientID=" + AppUtils.getUserId(context)
                    + "&channelID=" + AppUtils.getChannel(context)
                    + "&locale=" + DeviceInfo.getLocaleString()
                    + "&packName=" + pkg
                    + "&versionCode=" + context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
            Log.i( "UserUtils", "check update uri=" + uri );
            HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder body = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
                reader.close();
                JSONObject json = new JSONObject(body.toString());
                update = json.optBoolean("update");
                if (update) {
                    owner.updateMessage = json.getString("message");
                    owner.versionInfo = json.optString("url");
                }
            }
            conn.disconnect();
        } catch (Exception e) {
            Log.e( "UserUtils", "update check failed", e );
            update = false;
        }
        owner.dataHandler.sendEmptyMessage( update ? AppUpdater.VERSION_UPDATE
                : (owner.manualCheck ? AppUpdater.NO_UPDATE_BY_HAND : AppUpdater.NO_UPDATE) );
    }
}
