/*
 * Run callback of each category page request made by loadCategoryWallpapers; it holds the loader.
 */
package mobi.ralvoto.wallpaper.loader;

final class PreviewPreloadCallback implements TaskCallback {
    final WallpaperLoader loader;

    PreviewPreloadCallback(WallpaperLoader loader) {
        this.loader = loader;
    }

    public final void onTask(LoadTask task, LoadRequest request){
    }
}
