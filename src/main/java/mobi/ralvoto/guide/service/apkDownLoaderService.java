/*
 * Starts one APK download per start command, posts an ongoing progress notification for it, and
 * gives the controller a Handler backed by DownloadMessageHandler. Per-download state lives in
 * static maps keyed by URL: the notification id as a string, a display name, a file name and a
 * cached icon. The notification, intents and progress counters are single instance fields that
 * every download reuses, so each new start replaces them. Market URLs skip all of this and are
 * opened directly.
 */
package mobi.ralvoto.guide.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mobi.ralvoto.apkdownloader.ApkDownloadController;
import mobi.ralvoto.guide.Guide_Activity;
import mobi.ralvoto.locker.R;
import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.guide.image.ImageLoader;

public class apkDownLoaderService extends Service {
 
	public final static String DOWNLOAD_SUFFIX = "-ralvoto.apk";
	public final static String DOWNLOAD_PATH = Environment.getExternalStorageDirectory()+"/download/";
	/**
	 * Never assigned in this class; onStartCommand passes whatever it holds to every new
	 * ApkDownloadController.
	 */
	public static Activity currentActivity;
	

	int downloadedSize;
	int totalSize = 0;
	int progressPercent;
	String fileName;
	Intent resultIntent;
	/**
	 * Starts at -1 so the first download gets id 0; ids then increase by one per accepted start
	 * while this instance lives.
	 */
	private int downloadCounter = -1;
	NotificationManager notificationManager=null;
	Notification  notification = null;
	PendingIntent contentIntent = null;
	ApkDownloadController apkDownloader;
	private ImageLoader bitmapLoader;
	
	private String appName;
	private String iconUrl;
	/**
	 * Shared with DownloadMessageHandler. A key present here marks a URL as in progress, and its
	 * value is the notification id stored as a String.
	 */
	static Map downloadIds = new HashMap();
	static Map downloadNames = new HashMap();
	private static Map downloadFileNames = new HashMap();
	static Map downloadIcons = new HashMap();

	/**
	 * The Handler binds to the looper of the thread that constructs the service, so
	 * DownloadMessageHandler runs there.
	 */
	Handler messageHandler = new Handler(new DownloadMessageHandler(
			this));

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A new controller is created on every start, before the null-intent check, so
		// apkDownloader always refers to the newest one.
		apkDownloader = new ApkDownloadController(currentActivity);
		bitmapLoader = ImageLoader.getInstance(this);
		// A null intent starts nothing and returns 0, START_STICKY_COMPATIBILITY.
		if (intent == null)
			return 0;

		String url = intent.getStringExtra(GuideConstants.KEY_APK_URL);
		appName = intent.getStringExtra(GuideConstants.KEY_APK_NAME);
		fileName = intent.getStringExtra(GuideConstants.KEY_APK_PACKAGE);
		iconUrl = intent.getStringExtra(GuideConstants.KEY_ICON_URL);
		
		// Market URLs never get an id, map entries or a notification.
		if(url.startsWith("market")){
			apkDownloader.openMarket(url);
			return super.onStartCommand(intent, flags, startId);
		}

		String apkPath = DOWNLOAD_PATH + fileName + DOWNLOAD_SUFFIX;
		// The path includes a package string taken from the intent. It is rejected unless it
		// resolves inside the download directory, in which case no id is assigned and nothing is
		// downloaded.
		if (!isInsideDownloadPath(apkPath))
			return 0;

			// 判断是否在下载列表中
			if(downloadIds.containsKey(url)){
				// A URL that is already downloading only shows a toast, so one URL never holds two
				// ids.
				Toast.makeText(this, this.getResources().getString(R.string.eag_loading_download), Toast.LENGTH_SHORT ).show();
				return 0;
			}
			
			this.downloadCounter ++;
			downloadIds.put(url, String.valueOf(this.downloadCounter));
			downloadNames.put(url, appName);
			downloadFileNames.put(url, fileName);
			// The icon is whatever the loader has cached at this moment and may be null; the
			// handler only reads it.
			downloadIcons.put(url, bitmapLoader.getCachedBitmap(iconUrl));
		
	    String mainClass = intent.getStringExtra(GuideConstants.KEY_MAIN_CLASS);  
	    // Tapping the notification opens mainClass in this package when one is given, otherwise
	    // Guide_Activity.
	    if (mainClass!=null) {
	    		
	    	resultIntent = new Intent();  // 直接在通知栏显示main class
	    	
	       resultIntent .setComponent(new ComponentName(getPackageName(), mainClass));  
	    } else {  
	    	resultIntent = new Intent(apkDownLoaderService.this, Guide_Activity.class);
	    }
	    
	    notificationManager=(NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
	    // A fresh Notification replaces the shared field that DownloadMessageHandler edits for
	    // every URL.
	    notification = new Notification();
	    
	    contentIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT); 
		notification.icon = R.drawable.guide_ic_launcher; //设置通知的图标
		notification.tickerText = this.getResources().getString(R.string.eag_start_download);
		// Builds the standard view with 0%; the custom layout assigned below then replaces
		// contentView, and the handler's progress branches update that layout.
		notification.setLatestEventInfo(this, appName, "0%", contentIntent);
		notification.flags = Notification.FLAG_ONGOING_EVENT;  // 放在正在运行
		notification.contentIntent = contentIntent;
		
		RemoteViews  remoteView=new RemoteViews(getPackageName(), R.layout.guide_download_notification_layout);
		remoteView.setTextViewText(R.id.name, appName);
		notification.contentView=remoteView;
		// The tag is the URL and the id is the counter value, the same pair the handler uses to
		// update or cancel this entry.
		notificationManager.notify(url,Integer.valueOf((String) downloadIds.get(url)), notification);
		apkDownloader.startDownload(url, apkPath, 
				messageHandler);
		
		return super.onStartCommand(intent, flags, startId);

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Compares canonical paths, so ".." segments and symlinks are resolved first. The added
	 * separator stops a sibling such as download2/x from matching, and an IOException counts as
	 * outside.
	 */
	private static boolean isInsideDownloadPath(String path) {
		try {
			String base = new File(DOWNLOAD_PATH).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	// 安装下载后的apk文件
	public final void installApk(String fileName) {
		// Does nothing if the file is missing. Otherwise it views a file: URI with the APK archive
		// MIME type, and FLAG_ACTIVITY_NEW_TASK is needed because a service is not an activity
		// context.
		File file = new File(fileName);
		if (file.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Uri apkFileUri = Uri.parse("file://" + file.toString());
			intent.setDataAndType(apkFileUri,"application/vnd.android.package-archive");
			startActivity(intent);
		}
	}

	@Override
	public void onDestroy() {
		// Clearing the active map means a later instance starts with no URL marked as in progress.
		downloadIds.clear();
		super.onDestroy();
	}
	
	public static void sendClearNoticeBroadcast(Context context) {
 		// Sends a fixed action with notice type 4, a plugin package and this app's package.
 		// FLAG_INCLUDE_STOPPED_PACKAGES lets it also reach receivers in stopped apps.
 		Intent intent = new Intent("com.fm.notice.ReceiverBroadcastTest");
		intent.putExtra("NoticeTypeFlag", 4);
		intent.putExtra("PluginPkgFlag", "mobi.ralvoto.launcher.plugin.notifications");
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.putExtra("NoticeClearPkg", context.getPackageName());
		
		context.sendBroadcast(intent);
 	}
}
