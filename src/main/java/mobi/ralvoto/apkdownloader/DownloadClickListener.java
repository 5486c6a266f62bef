/*
 * Toggles a download from one button. When the activity reports a download as running, it asks the
 * controller's matching DownloadThread to pause. Otherwise it reads the URL and target path from
 * the activity and asks the controller to start a download that reports back through the
 * activity's handler. The activity's running flag, which DownloadMessageHandler sets, decides
 * which branch runs.
 */
package mobi.ralvoto.apkdownloader;

import android.view.View;
import android.widget.Toast;

final class DownloadClickListener implements View.OnClickListener {

    final TestDownloadMainActivity activity;

    DownloadClickListener(TestDownloadMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.running) {
            Toast.makeText(activity, "pause", Toast.LENGTH_SHORT).show();
            String fileFullname = activity.pathEdit.getText().toString();
            ApkDownloadController controller = activity.controller;
            // Threads are looked up only when the controller has a context, and the key is the
            // full path currently typed in pathEdit. A path edited since the start finds no task,
            // so nothing pauses.
            if (controller.context != null) {
                synchronized (controller.downloadThreads) {
                    DownloadThread task = (DownloadThread) controller.downloadThreads
                            .get(fileFullname);
                    if (task != null) {
                        task.pause();
                    }
                }
            }
        } else {
            Toast.makeText(activity, "start", Toast.LENGTH_SHORT).show();
            String fileFullname = activity.pathEdit.getText().toString();
            String url = activity.urlEdit.getText().toString();
            // The warning is only shown: the download still starts with the given URL.
            if (!url.startsWith("http://")) {
                Toast.makeText(activity, "url should start with htto://", Toast.LENGTH_SHORT)
                        .show();
            }

            activity.controller.startDownload(url, fileFullname,
                    activity.handler);
        }
    }
}
