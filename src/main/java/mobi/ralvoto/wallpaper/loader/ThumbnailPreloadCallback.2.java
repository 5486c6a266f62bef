/*
 * Run callback of the hot list request made by loadHotWallpapers; it holds the owning loader.
 */
package mobi.ralvoto.wallpaper.loader;

final class ThumbnailPreloadCallback implements TaskCallback {
    final WallpaperLoader loader;
    
    ThumbnailPreloadCallback(WallpaperLoader loader) {
        this.loader = loader;
    }
    public final void onTask(LoadTask task, LoadRequest request){
    }
}
