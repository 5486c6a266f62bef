package mobi.ralvoto.apkdownloader;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL to filePath + ".tmp" and reports to the controller with its messages: start (or
 * resume, when a .tmp left by a pause is continued with a Range request), progress, and finished
 * with a status that the controller turns into its result.
 */
final class DownloadThread extends Thread {

	private static final String APK_TYPE = "application/vnd.android.package-archive";

	final ApkDownloadController controller;
	final Context context;
	final String url;
	final String filePath;
	private String redirectUrl;
	private volatile boolean paused = false;

	DownloadThread(ApkDownloadController controller, Context context, String url, String filePath) {
		this.controller = controller;
		this.context = context;
		this.url = url;
		this.filePath = filePath;
	}

	/** Stops after the current block; the .tmp file stays, and a new start resumes it. */
	final void pause() {
		paused = true;
	}

	@Override
	public void run() {
		Bundle data = data();
		data.putInt(ApkDownloadController.MSG_DOWNLOAD_DATA_KEY_STATUS, download());
		data.putString(ApkDownloadController.MSG_DOWNLOAD_DATA_KEY_FILENAME, filePath);
		if (redirectUrl != null) {
			data.putString(ApkDownloadController.MSG_DOWNLOAD_DATA_KEY_URL, redirectUrl);
		}
		controller.handleResult(filePath, ApkDownloadController.MSG_DOWNLOAD_FINISHED, data);
	}

	private Bundle data() {
		Bundle data = new Bundle();
		data.putString(ApkDownloadController.MSG_DOWNLOAD_DATA_KEY_URL, url);
		return data;
	}

	/** Returns the finished status: 200 done, 214 already complete, 193 paused, 210 redirected,
	 * 211 not an APK, 212 a market link, else an error (an HTTP code, 492 file, 495 network). */
	private int download() {
		if (url.startsWith("market")) {
			return 212;
		}
		if (!DownloadUtils.ensureDownloadDirectory(filePath)) {
			return 492;
		}
		if (!DownloadUtils.isNetworkConnected(context)) {
			return 495;
		}
		File tmp = new File(filePath + ".tmp");
		int done = (int) tmp.length();
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			if (done > 0) {
				conn.setRequestProperty("Range", "bytes=" + done + "-");
			}
			int code = conn.getResponseCode();
			String location = conn.getHeaderField("Location");
			if (code == 416) {
				return 214;
			} else if (code / 100 == 3 && location != null) {
				redirectUrl = new URL(new URL(url), location).toString();
				return 210;
			} else if (code != 200 && code != 206) {
				return code;
			}
			String type = conn.getContentType();
			if (!APK_TYPE.equals(type) && !url.toLowerCase().endsWith(".apk")) {
				return 211;
			}
			if (code == 200) {
				done = 0;
			}
			int length = conn.getContentLength();
			int total = length < 0 ? -1 : done + length;
			Bundle start = data();
			start.putInt(ApkDownloadController.MSG_DOWNLOAD_DATA_KEY_DATA, total);
			start.putInt(ApkDownloadController.MSG_DOWNLOAD_DATA_KEY_PROCESS, done);
			controller.handleResult(filePath, done > 0 ? ApkDownloadController.MSG_DOWNLOAD_RESUME
					: ApkDownloadController.MSG_DOWNLOAD_START, start);

			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(tmp, done > 0);
			try {
				byte[] buffer = new byte[8192];
				int lastPercent = -1;
				int n;
				while (!paused && (n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					done += n;
					int percent = total > 0 ? (int) (done * 100L / total) : done;
					if (percent != lastPercent) {
						lastPercent = percent;
						Bundle process = data();
						process.putInt(ApkDownloadController.MSG_DOWNLOAD_DATA_KEY_PROCESS, done);
						controller.handleResult(filePath, ApkDownloadController.MSG_DOWNLOAD_PROCESS, process);
					}
				}
			} finally {
				in.close();
				out.close();
			}
			return paused ? 193 : 200;
		} catch (IOException e) {
			e.printStackTrace();
			return 495;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
