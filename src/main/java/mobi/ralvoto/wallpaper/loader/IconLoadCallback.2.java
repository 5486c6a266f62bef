/*
 * Run callback that queueIconLoad builds for each thumbnail or full-size image request. preview is
 * true when the path equals the item's localPath, and target is the WallpaperItem or CategoryItem
 * being loaded.
 */
package mobi.ralvoto.wallpaper.loader;

final class IconLoadCallback implements TaskCallback {
    final String url;
    final int position;
    final Object target;
    final boolean preview;
    final WallpaperLoader loader;

    IconLoadCallback(WallpaperLoader loader,boolean preview,Object wallpaper, int index, String path) {
        this.loader = loader;
        this.preview = preview;
        this.target = wallpaper;
        this.position = index;
        this.url = path;
    }

    public final void onTask(LoadTask task, LoadRequest request) {
    }
}
