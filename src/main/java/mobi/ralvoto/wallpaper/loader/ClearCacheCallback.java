/*
 * Run callback for the first request a new WallpaperLoader starts. On the task's background thread
 * it clears the file cache through WallpaperFileCache, using the stored context.
 */
package mobi.ralvoto.wallpaper.loader;

import android.content.Context;

final class ClearCacheCallback implements TaskCallback {
    final Context context;
    final WallpaperLoader loader;

    ClearCacheCallback(WallpaperLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }
    public final void onTask(LoadTask task, LoadRequest request){
        WallpaperFileCache.clearCache(this.context);
    }
}
