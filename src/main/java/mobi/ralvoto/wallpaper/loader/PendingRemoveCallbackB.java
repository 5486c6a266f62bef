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
	}
};
