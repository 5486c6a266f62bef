package mobi.ralvoto.wallpaper.loader;

/**
 * 任务执行结束后，将其从待处理队列中移除
 * 
 */
final class PendingRemoveCallbackB implements TaskCallback {
	final WallpaperLoader loader;
	
	PendingRemoveCallbackB(WallpaperLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onTask(LoadTask target, LoadRequest request) {
		// Runs whether or not the task was cancelled, so the pending set never keeps finished
		// tasks.
		WallpaperLoader.initTasks.remove(target);
		// an apply or save has added its item to My wallpapers
		if(((CacheSaveCallback) request.runCallback).cacheable)
			loader.listener.WallPapersDataChangeNotify(WallpaperLoader.MY_WALLPAPER_ID, loader.myWallpapers);
	}
};
