/*
 * Turns download messages from ApkDownloadController into UI updates on TestDownloadMainActivity.
 * Each message type sets the activity's running flag and builds a status line from statusText and
 * a value read from the message bundle, then shows it in statusView. A finished download opens the
 * saved file with the package installer, and a market link hands its URL to the controller's
 * openMarket. The running flag set here is what DownloadClickListener reads to choose between
 * pause and start.
 */
package mobi.ralvoto.apkdownloader;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class DownloadMessageHandler
        implements
            Handler.Callback {

    final TestDownloadMainActivity activity;

    DownloadMessageHandler(TestDownloadMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Unlisted message types change nothing. Returning false means the Handler still runs its
        // own handleMessage after this callback.
        switch (message.what) {
            case ApkDownloadController.MSG_DOWNLOAD_PROCESS :
                activity.statusText = "downloading...";
                // The progress value is read as an int under the process key, and a missing key
                // yields 0 from Bundle.getInt.
                activity.statusDetail = String.valueOf(message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_PROCESS"));
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                break;
            case ApkDownloadController.MSG_DOWNLOAD_START :
                Toast.makeText(activity, "start data coming!", Toast.LENGTH_SHORT).show();
                activity.running = true;
                activity.statusText = "pending...total";
                activity.statusDetail = String.valueOf(message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_DATA"));
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                break;
            case ApkDownloadController.MSG_DOWNLOAD_FINISHED : {
                activity.running = false;
                activity.statusText = "download finish...";
                activity.statusDetail = String.valueOf(message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_STATUS"));
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);

                // Open the downloaded file with the package installer
                ApkDownloadController controller = activity.controller;
                String fileName = message.getData()
                        .getString("MSG_DOWNLOAD_DATA_FILENAME");
                // Requires the filename key in the bundle, since new File with a null name throws
                // NullPointerException. The installer opens only when the controller has a context
                // and the file exists.
                if (controller.context != null && new File(fileName).exists()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse("file://" + fileName),
                            "application/vnd.android.package-archive");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when controller.context
                    // is not an Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    controller.context.startActivity(intent);
                }
                break;
            }
            // Pause and stop only clear the running flag, and the status line keeps its previous
            // text.
            case ApkDownloadController.MSG_DOWNLOAD_PAUSE :
                activity.running = false;
                break;
            case ApkDownloadController.MSG_DOWNLOAD_RESUME :
                activity.running = true;
                activity.statusText = "resume downloading...";
                int data = message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_DATA");
                int process = message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_PROCESS");
                // Shows two numbers joined by a slash: data 512 and process 40 give "resume
                // downloading...512/40". statusDetail is left unchanged.
                activity.statusView.setText(activity.statusText + data + "/"
                        + process);
                break;
            case ApkDownloadController.MSG_DOWNLOAD_STOP :
                activity.running = false;
                break;
            case ApkDownloadController.MSG_DOWNLOAD_ERROR :
                activity.running = false;
                activity.statusText = "download error ...";
                activity.statusDetail = String.valueOf(message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_STATUS"));
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                break;
            case ApkDownloadController.MSG_DOWNLOAD_NOT_AN_APK :
                activity.running = false;
                activity.statusText = "download finish...MSG_DOWNLOAD_NOT_AN_APK";
                activity.statusView.setText(activity.statusText);
                break;
            case ApkDownloadController.MSG_DOWNLOAD_MARKET :
                activity.running = false;
                activity.statusText = "download finish...it is a market link";
                // statusDetail here is whatever an earlier message left, since this case does not
                // set it.
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                activity.controller.openMarket(message.getData()
                        .getString("MSG_DOWNLOAD_DATA_URL"));
                break;
        }
        return false;
    }
}
