/*
 * Done callback of the preview requests made by loadPreview; it holds the owning loader.
 */
package mobi.ralvoto.wallpaper.loader;

final class PendingRemoveCallbackB implements TaskCallback {
    final WallpaperLoader loader;

    PendingRemoveCallbackB(WallpaperLoader loader) {
        this.loader = loader;
    }
    public final void onTask(LoadTask task, LoadRequest request) {
     }
}
