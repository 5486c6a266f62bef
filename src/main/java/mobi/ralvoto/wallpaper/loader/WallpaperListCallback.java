/*
 * Task callback that removes the finished task from the static loadTasks and, if it was not
 * cancelled, sends the request's items for its categoryId to the listener.
 */
package mobi.ralvoto.wallpaper.loader;

/**
 * 图片列表数据回调，使用图片列表的处理数据
 * 
 */
final class WallpaperListCallback implements TaskCallback {
	final WallpaperLoader loader;
	
	WallpaperListCallback(WallpaperLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onTask(LoadTask target, LoadRequest request) {
		WallpaperLoader.loadTasks.remove(target);
		if (!target.isCancelled()) {
			loader.listener.WallPapersDataChangeNotify(request.categoryId, request.items);
		}
	}
};
