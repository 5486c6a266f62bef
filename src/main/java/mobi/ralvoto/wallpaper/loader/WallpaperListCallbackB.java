/*
 * Task callback that removes the finished task from the static loadTasks and, unless it was
 * cancelled, gives the listener the request's items under its categoryId.
 */
package mobi.ralvoto.wallpaper.loader;

/**
 * 图片列表数据回调，使用图片列表的处理数据
 * 
 */
final class WallpaperListCallbackB implements TaskCallback {
	final WallpaperLoader loader;
	
	WallpaperListCallbackB(WallpaperLoader loader) {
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
