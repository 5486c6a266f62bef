package mobi.ralvoto.wallpaper.loader;

/**
 * Its onTask is empty, so the hot list is never reported.
 */
final class WallpaperListCallbackB implements TaskCallback {
    final WallpaperLoader loader;

    WallpaperListCallbackB(WallpaperLoader loader) {
        this.loader = loader;
    }
    public final void onTask(LoadTask task, LoadRequest request) {
     }
}
