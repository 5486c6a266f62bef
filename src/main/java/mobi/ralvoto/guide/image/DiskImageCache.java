package mobi.ralvoto.guide.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps downloaded guide icons as PNG files in the app's cache folder, one file per URL.
 */
final class DiskImageCache {

	private final File dir;

	DiskImageCache(Context context) {
		dir = new File(context.getCacheDir(), "guide_images");
	}

	private File fileFor(String url) {
		return new File(dir, Integer.toHexString(url.hashCode()) + ".png");
	}

	/** Returns the cached bitmap for url, or null when there is none. */
	synchronized Bitmap get(String url) {
		File file = fileFor(url);
		return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}

	synchronized void put(Bitmap bitmap, String url) {
		dir.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(fileFor(url));
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	synchronized void clear() {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
