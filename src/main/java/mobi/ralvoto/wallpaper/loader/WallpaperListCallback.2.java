package mobi.ralvoto.wallpaper.loader;

/**
 * Its onTask is empty, so category pages are never reported.
 */
final class WallpaperListCallback implements TaskCallback {
    final WallpaperLoader loader;
    
    WallpaperListCallback(WallpaperLoader loader) {
        this.loader = loader;
    }

    public final void onTask(LoadTask task, LoadRequest request) {

     }
}
