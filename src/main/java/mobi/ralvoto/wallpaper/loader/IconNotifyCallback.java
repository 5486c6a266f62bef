package mobi.ralvoto.wallpaper.loader;

import android.graphics.Bitmap;

final class IconNotifyCallback implements TaskCallback{
	final WallpaperLoader loader;
	final Object target;
	final boolean preview;
	final int position;
	final int category;
	
	/**
	 * category is passed through to the listener unchanged. position -100, -200 and -400 are the
	 * three slide slots.
	 */
	IconNotifyCallback(WallpaperLoader loader, Object target, boolean preview, int position, int category) {
		this.loader = loader;
		this.target = target;
		this.preview = preview;
		this.position = position;
		this.category = category;
	}
	
	@Override
	public final void onTask(LoadTask task, LoadRequest request) {
		// The task leaves the running set even when cancelled. After that, cancelled tasks notify
		// nobody.
		WallpaperLoader.loadTasks.remove(task);
		if (!task.isCancelled()) {
			Bitmap bitmap = null;
			if(target instanceof WallpaperItem){
				if(preview){
					// Soft references may already have been cleared, so the bitmap can be null
					// here.
					bitmap = ((WallpaperItem)target).previewRef != null ? ((WallpaperItem)target).previewRef.get() : null;
				} else{
					bitmap = ((WallpaperItem)target).thumbRef != null ? ((WallpaperItem)target).thumbRef.get() : null;
				}
			}else if(target instanceof CategoryItem){
				bitmap = ((CategoryItem)target).iconRef != null ? ((CategoryItem)target).iconRef.get() : null;
			}
			
			if(preview){
				if(bitmap != null){
					task.publish(new Integer[]{100});
				}
				// In preview mode target must be a WallpaperItem, or this cast throws.
				loader.loadPreview((WallpaperItem)target, false);
				//不要向客户端提供大于1920的预览图
				bitmap = bitmap != null && (bitmap.getWidth() > 1920 || bitmap.getHeight() > 1920) ? null : bitmap;
				
				loader.listener.PreviewIconChangeNotify(position, category, bitmap);
			}else{
				//通知当前位置，并清空另外两个位置的图标
				loader.listener.ItemIconChangeNotify(position, category, bitmap);
				// When a bitmap is set in one of the three slots, the other two are cleared.
				if(position == -100){
					loader.listener.ItemIconChangeNotify(-200, category, null);
					loader.listener.ItemIconChangeNotify(-400, category, null);
				}else if(position == -200){
					loader.listener.ItemIconChangeNotify(-100, category, null);
					loader.listener.ItemIconChangeNotify(-400, category, null);
				}else if(position == -400){
					loader.listener.ItemIconChangeNotify(-100, category, null);
					loader.listener.ItemIconChangeNotify(-200, category, null);
				}
			}
		}
	}
};
