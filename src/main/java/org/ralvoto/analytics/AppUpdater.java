/*
 * Runs a once-per-day background check and data upload for the app, and opens its about and detail
 * pages. checkForUpdates compares today's local midnight with the last-check time stored in the
 * private "analytics" preferences. When a new day has begun, it starts two UserDataTask jobs,
 * "data" and "shortcut", and hands each its own Handler. Those Handlers run UpdateHandler or
 * StatusHandler on the thread that built this object. The callbacks read and write the shared
 * fields manualCheck, updateMessage and updateDialog.
 */
package org.ralvoto.analytics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import cn.belrotor.usage.UserDataTask;
import cn.belrotor.usage.util.AppUtils;
import cn.belrotor.usage.util.DeviceInfo;

import java.util.Date;

/**
 * 应用更新类
 */
public final class AppUpdater {

    private final String serverUrl = "http://apps.example/index.php/tools/apps.php?";

    /// vars
    String versionInfo;
    /**
     * UpdateHandler reads this: when it is true, a NO_UPDATE reply also shows a toast. Only
     * enableManualCheck sets it, and it stays set once turned on.
     */
    boolean manualCheck = false;
    // 更新信息
    String updateMessage;
    /**
     * UpdateHandler sets this when it shows the dialog, and TestActivity.onStop dismisses it if it
     * is still showing.
     */
    AlertDialog updateDialog;
    final Context context;

    private static final String TAG 							= "UserUtils";

    /**
     * These are message "what" codes that UpdateHandler.handleMessage switches on; code 1 is used
     * there for upload results.
     */
    static final int VERSION_UPDATE						= 2;

    static final 	int NO_UPDATE 						= 3; // 后台更新检测
    /**
     * NO_UPDATE shows a toast only after enableManualCheck, while NO_UPDATE_BY_HAND always shows
     * one.
     */
    static final 	int NO_UPDATE_BY_HAND 				= 4; // 用户点击更新检测

    /**
     * Holds the local-midnight millis of the last day a check ran, not the exact moment of the
     * check.
     */
    public static final String        LAST_CHECK_TIME_KEY 		= "last_check_time";
    // status
    public static final String PREF_FILE 						= "analytics";
    public static final String FIRST_INSTALL_KEY 				= "first_install";

    /// handler
    Handler dataHandler;

    /**
     * Both Handlers bind to the Looper of the calling thread, so build this on a thread that has
     * one, such as the UI thread in TestActivity.onCreate; the callbacks then run on that thread.
     */
    public AppUpdater(Context context){
        this.context = context;
        dataHandler = new Handler( new UpdateHandler( this, context ) );
        shortcutHandler = new Handler( new StatusHandler( this ) );
    }

    public final void checkForUpdates(){
        SharedPreferences prefs = context.getSharedPreferences( PREF_FILE, Context.MODE_PRIVATE);

        // Defaults to true when the key is absent, so only the first run on a fresh install sees
        // true; it is written false and committed right away.
        boolean first =  prefs.getBoolean(FIRST_INSTALL_KEY, true);
        if( first )
        {
            Log.i( TAG, "first install create short cut" );
            SharedPreferences.Editor edit = context.getSharedPreferences( PREF_FILE, Context.MODE_PRIVATE ).edit();
            edit.putBoolean( FIRST_INSTALL_KEY, false);
            edit.commit();
        }
        // A missing key yields 0, the epoch, so the very first run always checks.
        long lastCheck = prefs.getLong( LAST_CHECK_TIME_KEY, 0);
        Date lastDate = new Date( lastCheck );
        Date today = getToday();
        Log.i( TAG, "last = " + lastDate );
        Log.i( TAG, "today = " + today );
        // Example: a check on day D stores D 00:00. Later that day getToday() equals it and
        // after() is false, so nothing runs. On day D+1, 00:00 is after it and the tasks start.
        boolean shouldCheck = today.after( lastDate );

        if(  shouldCheck  ){// 今天的时间大于最后一次更新的时间，说明没有更新过，则去检测
            Log.i( TAG, "today need check" );
            // Each task is given the Handler whose callback decodes its result codes: dataHandler
            // for "data" and shortcutHandler for "shortcut".
            new UserDataTask( context, dataHandler,  "data" ,AppUtils.getChannel(context) ).execute();
            new UserDataTask( context, shortcutHandler, "shortcut", AppUtils.getChannel(context) ).execute();
            SharedPreferences.Editor edit = context.getSharedPreferences( PREF_FILE, Context.MODE_PRIVATE ).edit();
            // The stamp is saved as soon as the tasks start, without waiting for their results, so
            // no second check runs until the next day.
            edit.putLong( LAST_CHECK_TIME_KEY, getToday().getTime() );
            edit.commit();
        }
    }

    public final void openDetail(){
        AppUtils.openCommunity(context, context.getPackageName());
    }

    /**
     * Runs UpdateCheckTask on a new plain thread, off the UI thread.
     */
    public final void startUpload(){
        new Thread(new UpdateCheckTask( this )).start();
    }

    /**
     * 打开关于页面
     */
    public final void openAboutPage(){
        StringBuilder builder = new StringBuilder();

        // serverUrl already ends in '?', so the result reads
        // ...apps.php?clientID=<id>&channelID=<channel>&locale=<locale>.
        builder.append( serverUrl );
        builder.append( "clientID=" );
        builder.append( AppUtils.getUserId(context) );
        builder.append( "&" );

        builder.append( "channelID=" );
        builder.append( AppUtils.getChannel(context) );
        builder.append( "&" );

        builder.append( "locale=" );
        builder.append( DeviceInfo.getLocaleString() );

        String uri = builder.toString();

        Log.i( "AboutUsActivity", "uri=" + uri );

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse( uri ));
        // If no activity can handle the VIEW intent, startActivity throws; the stack trace is
        // printed and nothing else happens.
        try {
          context.startActivity(intent);
        } catch(Exception e){
          e.printStackTrace();
        }
    }

    /// helpers, 仅便携辅助小函数
    // 仅用于供time比较
    private static Date getToday(){
        // Rebuilds the date from year, month and day only, which drops the time of day. For
        // example, 15:30 today becomes 00:00 today in the device's time zone, and that is what
        // makes same-day comparisons in checkForUpdates equal.
        Date now = new Date(System.currentTimeMillis());
        Date today = new Date(now.getYear(),
                        now.getMonth() ,
                        now.getDate());
        return today;
    }

    /**
     * 告诉Updater，对其进行用户手动触发的检查功能
     */
    public final void enableManualCheck(){
        this.manualCheck = true;
    }

    /// button status
    static final String HTTP_SHORTCUT_DATA_STATUS_SUCCESS = "1";
    /**
     * These four codes are the strings the handlers test for. "1" and "2" are logged as device
     * info upload success and failure, "3" and "4" as app info upload success and failure.
     */
    static final String HTTP_SHORTCUT_DATA_STATUS_FAILE = "2";
    static final String HTTP_DATA_STATUS_SUCCESS = "3";
    static final String HTTP_DATA_STATUS_FAILE = "4";
    /**
     * This Handler wraps StatusHandler and is given to the "shortcut" UserDataTask.
     */
    private Handler shortcutHandler;
}
