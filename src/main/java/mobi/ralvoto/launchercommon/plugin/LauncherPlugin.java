/*
 * Base class for a bound Android service that acts as a launcher plugin. Binding stores the
 * client's messenger from the intent and returns the plugin's own messenger, whose handler turns
 * incoming message codes into the lifecycle hooks. Subclasses push bundles back through
 * sendToClient, which relies on onBind having run so that clientMessenger is set. Manifest
 * meta-data is read on the first bind to set the priority.
 */
package mobi.ralvoto.launchercommon.plugin;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

public abstract class LauncherPlugin extends Service {

    private static final String TAG = "LauncherPlugin";

    protected final Messenger messenger = new Messenger(new PluginHandler(this));
    protected Messenger clientMessenger = null;
    protected Bundle metaData;
    /**
     * Default priority, replaced by the "priority" meta-data entry when the service declares one.
     */
    protected int priority = 10;

    public LauncherPlugin() {
    }

    protected abstract void onPluginStart();

    protected void onPluginStop() {
    }

    protected static void onSessionStart() {
    }

    protected static void onSessionEnd() {

    }

    protected static void onUnknownMessage() {
    }

    public final void sendToClient(Bundle data) {

        // A null payload becomes an empty bundle, so the sender's package name is always present.
        if (data == null)
            data = new Bundle();

        Message msg = Message.obtain();
        // Every outgoing message uses code 1, and the payload travels only in the bundle.
        msg.what = 1;
        msg.arg1 = 0;
        msg.arg2 = 0;
        msg.obj = null;

        msg.setData(data);

        // Lets the client tell which plugin package sent the data.
        data.putString("plugin.package", getPackageName());

        try {
            clientMessenger.send(msg);
        } catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind");
        Bundle extras = intent.getExtras();
        // The bind intent must carry the client's Messenger under "plugin.client"; later binds
        // replace the stored one.
        clientMessenger = (Messenger) extras.get("plugin.client"); //get the messenger of plugin manager.

        // The meta-data lookup runs only while metaData is still null, so a successful read is
        // reused on later binds.
        if (metaData == null) {
            ComponentName cn = new ComponentName(this, this.getClass());
            try {
                metaData = this.getPackageManager()
                        .getServiceInfo(cn, PackageManager.GET_META_DATA).metaData;

                // If there is no meta-data or no "priority" key, priority stays at 10.
                if (metaData != null)
                    priority = metaData.getInt("priority", 10);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
        return messenger.getBinder();//return the plugin's Ibinder.
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

}
