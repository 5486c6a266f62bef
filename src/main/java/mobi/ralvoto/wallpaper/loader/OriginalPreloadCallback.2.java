/*
 * Run callback that loadTodayWallpapers attaches to the today list request; it holds the loader.
 */
package mobi.ralvoto.wallpaper.loader;

final class OriginalPreloadCallback implements TaskCallback {
    final WallpaperLoader loader;
    
    OriginalPreloadCallback(WallpaperLoader loader) {
        this.loader = loader;
    }
    public final void onTask(LoadTask task, LoadRequest request){
    }
}
