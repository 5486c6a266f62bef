/*
 * Done callback of the cache-clearing request started by the loader's constructor; it holds the
 * loader.
 */
package mobi.ralvoto.wallpaper.loader;

final class PendingRemoveCallback implements TaskCallback {
    final WallpaperLoader loader;

    PendingRemoveCallback(WallpaperLoader loader) {
        this.loader = loader;
    }
    public final void onTask(LoadTask task, LoadRequest request) {
    }
}
