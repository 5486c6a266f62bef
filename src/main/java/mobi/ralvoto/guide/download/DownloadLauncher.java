/*
 * Single shared entry point that starts the guide fetch task and hands APK downloads to
 * apkDownLoaderService through an Intent. The fetch reports its results to the handler the caller
 * supplies.
 */
package mobi.ralvoto.guide.download;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.guide.service.apkDownLoaderService;

public final class DownloadLauncher {

	private static DownloadLauncher instance;

	private Context context;

	private DownloadLauncher(Context context) {
		this.context = context;
	}
	
	/**
	 * The context from the first call is kept. Later calls return the same instance and ignore the
	 * context they pass.
	 */
	public static DownloadLauncher getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadLauncher(context);
		}
		return instance;
	}

	public void startFetch(Handler handler, SharedPreferences prefs) {
		// Each call creates a new GuideFetchTask, because an AsyncTask instance can run only once.
		new GuideFetchTask(context, handler, prefs).execute(new String[0]);
	}
	
	public void startDownload(String url, String pkgName, String apkName,
			String channelId, String iconUrl) {
		Intent i = new Intent(context, apkDownLoaderService.class);
		i.putExtra(GuideConstants.KEY_APK_URL, url);
		i.putExtra(GuideConstants.KEY_APK_PACKAGE, pkgName);
		i.putExtra(GuideConstants.KEY_APK_NAME, apkName);
		// channelId travels under KEY_MAIN_CLASS. InstallClickListener passes the adapter's
		// sourceTag here.
		i.putExtra(GuideConstants.KEY_MAIN_CLASS, channelId);
		i.putExtra(GuideConstants.KEY_ICON_URL, iconUrl);
		context.startService(i);
	}

}
