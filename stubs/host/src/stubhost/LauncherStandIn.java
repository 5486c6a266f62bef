/*
 * Stand-in for the launcher, the other app that this app is a plugin of. Not the launcher: it does only its
 * part of the plugin protocol, through Robolectric: sends the plugin broadcast, binds the plugin service with
 * its Messenger and sends it the start/stop/session messages, queries the background-URL provider, and keeps
 * the plugin's state broadcasts and messages as they arrive.
 */
package stubhost;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public final class LauncherStandIn {
    public static final String ACTION_PLUGIN = "com.fm.lock.ReceiverBroadcastTest";
    public static final String ACTION_STATE = "com.fm.launcher.ReceiverBroadcastTest";

    private final Application app;
    /** NoticeTypeFlag of each state broadcast the plugin sent, in order. */
    public final List<Integer> states = new ArrayList<>();
    /** The data of each message the plugin sent to this launcher's Messenger. */
    public final List<Bundle> messages = new ArrayList<>();
    private final Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            messages.add(msg.getData());
        }
    });
    private Messenger plugin;

    public LauncherStandIn(Application app) {
        this.app = app;
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getIntExtra("NoticeTypeFlag", 0));
            }
        }, new IntentFilter(ACTION_STATE));
    }

    /** Sends the plugin broadcast: flag 1 opens, 2 closes, 3 asks the state; pkg names the plugin meant. */
    public void sendCommand(int flag, String pkg) {
        Intent intent = new Intent(ACTION_PLUGIN);
        intent.putExtra("NoticeTypeFlag", flag);
        intent.putExtra("PluginPkgFlag", pkg);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    /** Binds the plugin service with this launcher's Messenger under "plugin.client". */
    public void bind(Class<? extends Service> pluginClass) {
        Intent intent = new Intent().setClassName(app, pluginClass.getName());
        Bundle extras = new Bundle();
        extras.putParcelable("plugin.client", client);
        intent.putExtras(extras);
        IBinder binder = Robolectric.buildService(pluginClass, intent).create().get().onBind(intent);
        ComponentName component = new ComponentName(app, pluginClass);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                plugin = new Messenger(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                plugin = null;
            }
        }, Context.BIND_AUTO_CREATE);
        ShadowLooper.idleMainLooper();
    }

    /** Sends the bound plugin a message: 1 start, 2 stop, 3 session start, 4 session end. */
    public void send(int what) throws RemoteException {
        plugin.send(Message.obtain(null, what));
        ShadowLooper.idleMainLooper();
    }

    /** The plugin's background-URL row: url, dir and name. */
    public String[] queryBackground() {
        Uri uri = Uri.parse("content://mobi.ralvoto.launcher.plugin.screenlocker/screen_bg_url");
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            return new String[] {c.getString(c.getColumnIndex("url")), c.getString(c.getColumnIndex("dir")),
                    c.getString(c.getColumnIndex("name"))};
        }
    }
}
