/*
 * Runs on the plugin's messenger and dispatches each message by its what code: 1 starts the
 * plugin, 2 stops it, 3 and 4 mark a session's start and end, and any other code goes to the
 * unknown-message hook.
 */
package mobi.ralvoto.launchercommon.plugin;

import android.os.Handler;
import android.os.Message;

final class PluginHandler extends Handler {
    final LauncherPlugin plugin;

    PluginHandler(LauncherPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                plugin.onPluginStart();
                break;
            case 2:
                plugin.onPluginStop();
                break;
            case 3:
                plugin.onSessionStart();
                break;
            case 4:
                plugin.onSessionEnd();
                break;
            default:
                plugin.onUnknownMessage();
                break;
        }
    }
}
