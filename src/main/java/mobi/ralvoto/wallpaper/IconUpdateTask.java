package mobi.ralvoto.wallpaper;

import android.graphics.Bitmap;

/**
 * Runnable that carries a decoded bitmap and its size to the activity's previewer.
 */
final class IconUpdateTask implements Runnable {
	
	final WallpaperOnlineActivity activity;
	
	final int width;
	final int height;
	
	final Bitmap bitmap;
	
	IconUpdateTask(WallpaperOnlineActivity a, int width, int height,
			Bitmap bitmap) {
		this.activity = a;
		this.width = width;
		this.height = height;
		this.bitmap = bitmap;
	}
	
	/**
	 * Should be posted to the UI thread, since it changes state the preview view draws from.
	 */
	public final void run() {
		((WallpaperOnlineActivity)activity).previewer.updateWallpaperBitmap(width, height, bitmap);
	}
}
