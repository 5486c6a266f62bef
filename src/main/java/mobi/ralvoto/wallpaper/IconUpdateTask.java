package mobi.ralvoto.wallpaper;

import android.graphics.Bitmap;

/**
 * Runnable that carries a decoded bitmap, its category and its position to the activity's previewer.
 */
final class IconUpdateTask implements Runnable {
	
	final WallpaperOnlineActivity activity;
	
	final int categoryId;
	final int position;
	
	final Bitmap bitmap;
	
	IconUpdateTask(WallpaperOnlineActivity activity, int categoryId, int position,
			Bitmap bitmap) {
		this.activity = activity;
		this.categoryId = categoryId;
		this.position = position;
		this.bitmap = bitmap;
	}
	
	/**
	 * Should be posted to the UI thread, since it changes state the preview view draws from.
	 */
	public final void run() {
		activity.previewer.updateWallpaperBitmap(categoryId, position, bitmap);
	}
}
