/*
 * Turns messages from ApkDownloadController into notification updates and bookkeeping on the
 * owning apkDownLoaderService. Every message carries the download URL in its data bundle. That URL
 * is the notification tag and the key into the service's static downloadIds, downloadNames and
 * downloadIcons maps, and the string stored in downloadIds is parsed as the notification id. All
 * downloads share the service's single notification and its contentView, which are changed in
 * place. Each terminal message (finished, error, not an APK, market) removes the URL from
 * downloadIds and stops the service once that map is empty.
 */
package mobi.ralvoto.guide.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import mobi.ralvoto.apkdownloader.ApkDownloadController;
import mobi.ralvoto.locker.R;

/**
 * Runs on the looper of the Handler the service wraps around it; because handleMessage returns
 * false, the Handler's own handleMessage also runs for each message.
 */
final class DownloadMessageHandler implements Handler.Callback {
	final apkDownLoaderService service;
	DownloadMessageHandler(apkDownLoaderService service) {
		this.service = service;
	}
	@Override
	public final boolean handleMessage(final Message msg) {
		switch (msg.what) {
		case ApkDownloadController.MSG_DOWNLOAD_FINISHED:
			//保存完成，安装文件
			RemoteViews finishView = service.notification.contentView;
			// Flags are replaced rather than OR-ed, so the ongoing flag set at start is dropped.
			service.notification.flags = Notification.FLAG_AUTO_CANCEL;
			service.notification.contentView  = null;
			PendingIntent intent = PendingIntent.getActivity(service, 0, service.resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			service.notification.setLatestEventInfo(service, service.getResources().getString(R.string.eag_finish_download),
					service.getResources().getString(R.string.eag_finish_download)+"...", intent);
			service.notification.contentView = finishView;
			// The id lookup needs the URL still present in downloadIds, so the cancel must run
			// before the remove below.
			service.notificationManager.cancel(
					msg.getData().getString("MSG_DOWNLOAD_DATA_URL"),
					Integer.valueOf((String) apkDownLoaderService.downloadIds.get(
							msg.getData().getString("MSG_DOWNLOAD_DATA_URL")
							)));
			
			apkDownLoaderService.downloadIds.remove(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"));
			// 关闭通知栏
			apkDownLoaderService.sendClearNoticeBroadcast(service);
			// The file name comes from the controller's message, not from the path built in
			// onStartCommand.
			service.installApk(msg.getData().getString("MSG_DOWNLOAD_DATA_FILENAME"));
			// Only when the last active download ends does the service stop and clear every
			// notification.
			if(apkDownLoaderService.downloadIds.isEmpty()){
				service.stopSelf();
				service.notificationManager.cancelAll();
			}

			break;
		case ApkDownloadController.MSG_DOWNLOAD_START:
			// Total size is the divisor for the percent computed in the progress branches.
			service.totalSize = msg.getData().getInt("MSG_DOWNLOAD_DATA_KEY_DATA");
			break;
		case ApkDownloadController.MSG_DOWNLOAD_ERROR:
			// 下载失败
			// Built on a copy, so the shared notification keeps the progress view other downloads use.
			Notification failed = service.notification.clone();
			failed.contentView  = null;
		    failed.setLatestEventInfo(service, service.fileName,
		    		service.getResources().getString(R.string.eag_failure_download), service.contentIntent);
		    // Posting with the same tag and id as the progress entry replaces that entry instead
		    // of adding a second one.
		    service.notificationManager.notify(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"),
				 Integer.valueOf((String) apkDownLoaderService.downloadIds.get(msg.getData().
				 getString("MSG_DOWNLOAD_DATA_URL"))), failed);
			apkDownLoaderService.downloadIds.remove(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"));
			// This branch has no cancelAll, so the failure notice stays visible after the service
			// stops.
			if(apkDownLoaderService.downloadIds.isEmpty())
				service.stopSelf();
			break;
		case ApkDownloadController.MSG_DOWNLOAD_RESUME:
			service.totalSize =msg.getData().getInt("MSG_DOWNLOAD_DATA_KEY_DATA");
			service.downloadedSize = msg.getData().getInt("MSG_DOWNLOAD_DATA_KEY_PROCESS");
			// Computed in float, then truncated: 2,500,000 of 10,000,000 bytes gives 0.25 * 100 =
			// 25.
			service.progressPercent = (int) (((float)service.downloadedSize/ (float)service.totalSize)*100);

			//  设置通知栏进度条
			service.notification.contentView.setTextViewText(R.id.tv_progress, service.progressPercent + "%");
			service.notification.contentView.setProgressBar(R.id.progressbar, 100, service.progressPercent, false);
			service.notification.contentView.setTextViewText(R.id.name, (CharSequence) apkDownLoaderService.downloadNames.get(
					msg.getData().getString("MSG_DOWNLOAD_DATA_URL")));
			
			break;
		case ApkDownloadController.MSG_DOWNLOAD_PROCESS:
			service.downloadedSize = msg.getData().getInt("MSG_DOWNLOAD_DATA_KEY_PROCESS");
			service.progressPercent = (int) (((float)service.downloadedSize/ (float)service.totalSize)*100);

			//  设置通知栏进度条
			service.notification.contentView.setTextViewText(R.id.tv_progress, service.progressPercent + "%");
			service.notification.contentView.setProgressBar(R.id.progressbar, 100, service.progressPercent, false);
			Bitmap btm = (Bitmap) apkDownLoaderService.downloadIcons.get(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"));
			// The icon was cached at start and may be null, in which case the view keeps its
			// current image.
			if(btm != null)
				service.notification.contentView.setImageViewBitmap(R.id.image, btm);
			
			service.notification.contentView.setTextViewText(R.id.name, (CharSequence) apkDownLoaderService.downloadNames.get(
					msg.getData().getString("MSG_DOWNLOAD_DATA_URL")));
			// Because the view is shared, each notify shows the percent, name and icon from
			// whichever URL sent this message.
			service.notificationManager.notify(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"),
					 Integer.valueOf((String) apkDownLoaderService.downloadIds.get(msg.getData().
					 getString("MSG_DOWNLOAD_DATA_URL"))), service.notification);
			break;
		case ApkDownloadController.MSG_DOWNLOAD_NOT_AN_APK:
			// A file that is not an APK sends the same URL to openMarket, and its progress entry
			// is cancelled.
			service.apkDownloader.openMarket(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"));
		
			service.notificationManager.cancel(
					msg.getData().getString("MSG_DOWNLOAD_DATA_URL"),
					Integer.valueOf((String) apkDownLoaderService.downloadIds.get(
							msg.getData().getString("MSG_DOWNLOAD_DATA_URL"))));
			apkDownLoaderService.downloadIds.remove(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"));
			
			if(apkDownLoaderService.downloadIds.isEmpty()){
				service.stopSelf();
				service.notificationManager.cancelAll();
			}
			break;
		case ApkDownloadController.MSG_DOWNLOAD_MARKET:
			// No notification is cancelled here; the URL only leaves the active map.
			service.apkDownloader.openMarket(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"));
			apkDownLoaderService.downloadIds.remove(msg.getData().getString("MSG_DOWNLOAD_DATA_URL"));
			if(apkDownLoaderService.downloadIds.isEmpty())
				service.stopSelf();
			break;
		}
		return false;

	}
}
