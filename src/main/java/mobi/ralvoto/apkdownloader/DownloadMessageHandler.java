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
        switch (message.what) {
            case 1 :
                activity.statusText = "downloading...";
                activity.statusDetail = String.valueOf(message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_PROCESS"));
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                break;
            case 2 :
                Toast.makeText(activity, "start data coming!", 0).show();
                activity.running = true;
                activity.statusText = "pending...total";
                activity.statusDetail = String.valueOf(message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_DATA"));
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                break;
            case 3 : {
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
                if (controller.context != null && new File(fileName).exists()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse("file://" + fileName),
                            "application/vnd.android.package-archive");
                    intent.setFlags(268435456);
                    controller.context.startActivity(intent);
                }
                break;
            }
            case 4 :
                activity.running = false;
                break;
            case 5 :
                activity.running = true;
                activity.statusText = "resume downloading...";
                int data = message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_DATA");
                int process = message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_PROCESS");
                activity.statusView.setText(activity.statusText + data + "/"
                        + process);
                break;
            case 6 :
                activity.running = false;
                break;
            case 7 :
                activity.running = false;
                activity.statusText = "download error ...";
                activity.statusDetail = String.valueOf(message.getData()
                        .getInt("MSG_DOWNLOAD_DATA_KEY_STATUS"));
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                break;
            case 8 :
                activity.running = false;
                activity.statusText = "download finish...MSG_DOWNLOAD_NOT_AN_APK";
                activity.statusView.setText(activity.statusText);
                break;
            case 9 :
                activity.running = false;
                activity.statusText = "download finish...it is a market link";
                activity.statusView.setText(activity.statusText
                        + activity.statusDetail);
                activity.controller.openMarket(message.getData()
                        .getString("MSG_DOWNLOAD_DATA_URL"));
                break;
        }
        return false;
    }
}
