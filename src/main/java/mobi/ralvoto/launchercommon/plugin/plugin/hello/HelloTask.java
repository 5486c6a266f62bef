package mobi.ralvoto.launchercommon.plugin.plugin.hello;

import android.os.AsyncTask;
import android.os.Bundle;

/**
 * Background loop that keeps pushing a message to the plugin's client until the task is cancelled.
 * The plugin must be able to send while this runs on a worker thread.
 */
final class HelloTask extends AsyncTask {
	final HelloPlugin plugin;

	HelloTask(HelloPlugin plugin) {
		this.plugin = plugin;
	}

	// Sends a greeting to the plugin's client once a second until cancelled.
	@Override
	protected final Object doInBackground(Object... params) {
		// Cancellation is only noticed here, once per pass, so after cancel the loop can still
		// send one more message.
		while (!isCancelled()) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// A new Bundle is built on each pass, so no message object is shared between sends.
			Bundle bundle = new Bundle();
			bundle.putString("msg", "Hello!");
			this.plugin.sendToClient(bundle);
		}
		// No result is produced; the task exists only for its side effect of sending messages.
		return null;
	}
}
