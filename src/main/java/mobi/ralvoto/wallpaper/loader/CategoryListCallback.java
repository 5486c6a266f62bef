/*
 * Task callback that drops the finished task from the loader's static loadTasks and, unless it was
 * cancelled, gives the request's categories to the listener.
 */
package mobi.ralvoto.wallpaper.loader;

/**
 * 类型列表数据回调，使用图片列表的处理数据
 * 
 */
final class CategoryListCallback implements TaskCallback {
	final WallpaperLoader loader;
	
	CategoryListCallback(WallpaperLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onTask(LoadTask target, LoadRequest request) {
		WallpaperLoader.loadTasks.remove(target);
		if (!target.isCancelled()) {
			loader.listener.CategoryListsdataChangeNotify(request.categories);
		}
	}
};
