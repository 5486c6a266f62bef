/*
 * Done callback that loadCategories attaches to the category list request; it holds the owning
 * loader.
 */
package mobi.ralvoto.wallpaper.loader;

final class CategoryListCallback implements TaskCallback {
    final WallpaperLoader loader;

    CategoryListCallback(WallpaperLoader loader) {
        this.loader = loader;
    }

    public final void onTask(LoadTask task, LoadRequest request){
    }
}
