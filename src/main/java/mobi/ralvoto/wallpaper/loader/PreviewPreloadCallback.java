/*
 * Task callback that passes the request to WallpaperLoader.loadData with the flag true, even when
 * the task was cancelled.
 */
package mobi.ralvoto.wallpaper.loader;

/**
 * 以预览方式处理请求的回调
 * 
 */
final class PreviewPreloadCallback implements TaskCallback {
	final WallpaperLoader loader;
	
	PreviewPreloadCallback(WallpaperLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onTask(LoadTask target, LoadRequest request) {
		try {
			WallpaperLoader.loadData(request, true);
		} finally{
			if(target.isCancelled()){
			}
		}
	}
};
