/*
 * Done callback that removes its task from WallpaperLoader.loadTasks. Unless the task was
 * cancelled, it sends the request's category id and items to the loader's listener.
 */
package mobi.ralvoto.wallpaper.loader;

final class NotifyListCallback implements TaskCallback {
    final WallpaperLoader loader;

    NotifyListCallback(WallpaperLoader loader) {
        this.loader = loader;
    }
    public final void onTask(LoadTask task, LoadRequest request) {
		WallpaperLoader.loadTasks.remove(task);
		if (!task.isCancelled()) {
			this.loader.listener.WallPapersDataChangeNotify(request.categoryId,request.items);
		}
	}
}
