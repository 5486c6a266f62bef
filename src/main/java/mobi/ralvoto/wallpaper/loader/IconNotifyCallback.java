/*
 * Task callback run after an image load that reads the bitmap back from the target's soft
 * reference and reports it to the loader's listener. The task is removed from the static loadTasks
 * first, and nothing is reported for a cancelled task. Preview loads also publish 100 progress,
 * call loader.loadPreview with false, and pass null instead of any bitmap wider or taller than
 * WALLPAPER_MAX_WIDTH_HEIGHT. Thumbnail and icon loads are reported per row.
 */
package mobi.ralvoto.wallpaper.loader;

import android.graphics.Bitmap;

final class IconNotifyCallback implements TaskCallback{
	final WallpaperLoader loader;
	final Object target;
	final boolean preview;
	final int category;
	final int position;
	
	/**
	 * position is passed through to the listener unchanged. category -100, -200 and -400 are the
	 * hot, today and my wallpaper lists.
	 */
	IconNotifyCallback(WallpaperLoader loader, Object target, boolean preview, int category, int position) {
		this.loader = loader;
		this.target = target;
		this.preview = preview;
		this.category = category;
		this.position = position;
	}
	
	@Override
	public final void onTask(LoadTask task, LoadRequest request) {
		WallpaperLoader.loadTasks.remove(task);
		if (!task.isCancelled()) {
			Bitmap bitmap = null;
			if(target instanceof WallpaperItem){
				if(preview){
					// The soft reference may have been cleared since loading, so bitmap can be
					// null here and is then reported as null.
					bitmap = ((WallpaperItem)target).previewRef != null ? ((WallpaperItem)target).previewRef.get() : null;
				} else{
					bitmap = ((WallpaperItem)target).thumbRef != null ? ((WallpaperItem)target).thumbRef.get() : null;
				}
			}else if(target instanceof CategoryItem){
				bitmap = ((CategoryItem)target).iconRef != null ? ((CategoryItem)target).iconRef.get() : null;
			}
			
			// Progress 100 is only published when a bitmap is still held, but the listener below
			// is notified either way.
			if(preview){
				if(bitmap != null){
					task.publish(new Integer[]{100});
				}
				// When preview is set, target must be a WallpaperItem, or this cast throws.
				loader.loadPreview((WallpaperItem)target, false);
				//不要向客户端提供大于1920的预览图
				bitmap = bitmap != null && (bitmap.getWidth() > WallpaperLoader.WALLPAPER_MAX_WIDTH_HEIGHT || bitmap.getHeight() > WallpaperLoader.WALLPAPER_MAX_WIDTH_HEIGHT) ? null : bitmap;
				
				loader.listener.PreviewIconChangeNotify(category, position, bitmap);
			}else{
				//通知当前位置，并清空另外两个位置的图标
				loader.listener.ItemIconChangeNotify(category, position, bitmap);
				// When a bitmap is set in one of the three lists, the same row of the other two is cleared.
				if(category == WallpaperLoader.HOT_WALLPAPER_ID){
					loader.listener.ItemIconChangeNotify(WallpaperLoader.TODAY_WALLPAPER_ID, position, null);
					loader.listener.ItemIconChangeNotify(WallpaperLoader.MY_WALLPAPER_ID, position, null);
				}else if(category == WallpaperLoader.TODAY_WALLPAPER_ID){
					loader.listener.ItemIconChangeNotify(WallpaperLoader.HOT_WALLPAPER_ID, position, null);
					loader.listener.ItemIconChangeNotify(WallpaperLoader.MY_WALLPAPER_ID, position, null);
				}else if(category == WallpaperLoader.MY_WALLPAPER_ID){
					loader.listener.ItemIconChangeNotify(WallpaperLoader.HOT_WALLPAPER_ID, position, null);
					loader.listener.ItemIconChangeNotify(WallpaperLoader.TODAY_WALLPAPER_ID, position, null);
				}
			}
		}
	}
};
