/*
 * Caches the client ID in a file named after the Android ID. The file lives in a hidden ralvoto
 * directory on mounted external storage, or in the app cache directory otherwise. The file holds
 * the 32-character ID followed by the device ID, and getCachedId accepts the ID only when that
 * suffix matches. cachedId is static, so every instance in a process shares it once it is set.
 * Callers read first, then call openLock (which truncates the file), then saveId, then
 * releaseLock.
 */
package mobi.ralvoto.license2;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import org.apache.http.util.EncodingUtils;

public final class IdFileCache {

	private Context context = null;

	/**
	 * Shared by all instances; once non-empty, getCachedId returns it without touching the file.
	 */
	private static String cachedId = null;
	private String deviceId = null;

	private File cacheDir = null;
	private File cacheFile = null;
	private FileOutputStream fos = null;
	private FileLock fileLock = null;

	public IdFileCache(Context context) {
		this.context = context;

		File tmpCacheDir = null;
		Context mContext = this.context;
		final boolean externalStorageMounted = Environment
				.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (externalStorageMounted) {
			tmpCacheDir = new File(Environment.getExternalStorageDirectory(),
					"." + "ralvoto");
		} else {
			tmpCacheDir = mContext.getCacheDir();
		}
		if (!tmpCacheDir.exists()) {
			tmpCacheDir.mkdirs();
		}
		cacheDir = tmpCacheDir;

		deviceId = DeviceInfo.getAndroidId(context);

		// 如果androidId获取不到，那就没有办法了~
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = String.valueOf("ralvoto".hashCode());
		}

		cacheFile = new File(cacheDir, deviceId);
	}

	/**
	 * 从文件读取存储的ID
	 * 
	 * @return
	 */
	public final String getCachedId() {
		if (!TextUtils.isEmpty(cachedId))
			return cachedId;

		if (cacheFile.exists()) {
			try {
				FileInputStream fin = new FileInputStream(cacheFile);
				int length = fin.available();

				byte[] buffer = new byte[length];
				fin.read(buffer);
				fin.close();

				String tmpStr = EncodingUtils.getString(buffer, "UTF-8");
				// Characters from index 32 onward must equal this device's ID; text shorter than
				// 32 characters throws, the exception is caught, and the method returns null.
				String androidId = tmpStr.substring(32);
				if (androidId.equals(deviceId)) {
					cachedId = tmpStr.substring(0, 32);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return cachedId;
	}

	public final void openLock() {
		try {
			// Opening without append truncates the file, so after this call the file length is 0
			// until saveId writes.
			fos = new FileOutputStream(cacheFile, false);
			FileChannel channel = fos.getChannel();
			fileLock = channel.lock();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void releaseLock() {
		if (fileLock != null) {
			try {
				fileLock.release();
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 存储到文件
	 * 
	 * @param tmpId
	 * @return
	 */
	public final String saveId(String tmpId) {
		if (TextUtils.isEmpty(cachedId)) {
			cachedId = tmpId;
		}
		// Skips writing only when the file already has content and the ID is unchanged; after
		// openLock the length is 0, so a fresh ID is always written.
		if (cacheFile.length() > 0 && tmpId.equals(cachedId)) {
			return cachedId;
		}

		cachedId = tmpId;
		try {
			// 确认文件锁有效
			if (fileLock.isValid() && fos != null) {
				fos.write(cachedId.getBytes());
				fos.write(deviceId.getBytes());
				fos.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cachedId;
	}

}
