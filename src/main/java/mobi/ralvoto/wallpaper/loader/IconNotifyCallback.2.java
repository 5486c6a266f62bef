/*
 * Done callback that queueIconLoad builds next to IconLoadCallback. It keeps the requested item,
 * the preview flag, the category id and the list position of that request.
 */
package mobi.ralvoto.wallpaper.loader;

final class IconNotifyCallback implements TaskCallback {
    final Object wallpaper;
    final int category;
    final int position;
    final WallpaperLoader loader;
    final boolean preview;

    IconNotifyCallback(WallpaperLoader loader,Object bitmap, boolean preview, int category,int index) {
        this.loader = loader;
        this.wallpaper = bitmap;
        this.preview = preview;
        this.category = category;
        this.position = index;
    }
    public final void onTask(LoadTask task, LoadRequest request){
    }
}
