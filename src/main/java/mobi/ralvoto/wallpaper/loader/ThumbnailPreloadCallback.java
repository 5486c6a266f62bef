/*
 * Task callback that hands the request to WallpaperLoader.loadData with the flag false. The call
 * is made even for a cancelled task.
 */
package mobi.ralvoto.wallpaper.loader;

/**
 * 以非预览方式处理请求的回调
 * 
 */
final class ThumbnailPreloadCallback implements TaskCallback {
	final WallpaperLoader loader;
	
	ThumbnailPreloadCallback(WallpaperLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onTask(LoadTask target, LoadRequest request) {
		try {
			WallpaperLoader.loadData(request, false);
		} finally{
			if(target.isCancelled()){
			}
		}
	}
};
