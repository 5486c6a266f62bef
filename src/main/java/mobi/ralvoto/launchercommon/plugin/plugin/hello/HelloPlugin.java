/*
 * Sample plugin that runs a HelloTask while it is started. A start creates and executes a new task
 * unless a live, uncancelled one exists. A stop or the service's destruction cancels the task and
 * clears the reference, so a later start makes a fresh one.
 */
package mobi.ralvoto.launchercommon.plugin.plugin.hello;

import android.util.Log;

import mobi.ralvoto.launchercommon.plugin.LauncherPlugin;

public class HelloPlugin extends LauncherPlugin {

    private static final String TAG = "HelloPlugin";

    static final int RESP_SAY_HELLO = 1;

    private HelloTask task = null;


    @Override
    protected final void onPluginStart() {
        Log.i(TAG, "pluginStart");
        // Repeated start messages keep a running task instead of launching a second one.
        if (task == null || task.isCancelled()) {
            task = new HelloTask(this);
            task.execute();
        }
    }

    @Override
    protected final void onPluginStop() {
        super.onPluginStop();
        Log.i(TAG, "pluginStop");
        if (task != null) {
            task.cancel(false);
            Log.i(TAG, "Task canceled!");
            task = null;
        }
    }

    @Override
    public void onDestroy() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
        super.onDestroy();
    }

}
