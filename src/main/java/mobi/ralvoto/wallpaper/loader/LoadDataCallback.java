/*
 * Run callback for category list requests. On the background thread it calls
 * WallpaperLoader.loadData with append true, which fills the request's lists from the server.
 */
package mobi.ralvoto.wallpaper.loader;

final class LoadDataCallback implements TaskCallback {
    final WallpaperLoader loader;

    LoadDataCallback(WallpaperLoader loader) {
        this.loader = loader;
    }

    public final void onTask(LoadTask task, LoadRequest request) {
        try {
            WallpaperLoader.loadData(request, true);
        } finally {
            if (task.isCancelled()) {
            }
        }
    }
}
