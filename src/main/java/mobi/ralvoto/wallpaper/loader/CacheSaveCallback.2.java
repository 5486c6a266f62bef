/*
 * Run callback that loadPreview attaches to a preview request. It carries the wallpaper, its
 * rating (APPLY_RATING when the image is cached, PREVIEW_RATING otherwise) and the cache flag.
 */
package mobi.ralvoto.wallpaper.loader;

final class CacheSaveCallback implements TaskCallback {
    final boolean cacheable;
    final WallpaperLoader loader;
    final WallpaperItem item;
    final int rating;

    CacheSaveCallback(WallpaperLoader loader, WallpaperItem wallpaper,int rating, boolean incache) {
        this.loader = loader;
        this.item = wallpaper;
        this.rating = rating;
        this.cacheable = incache;
    }
    public final void onTask(LoadTask task, LoadRequest request){
    }
}
