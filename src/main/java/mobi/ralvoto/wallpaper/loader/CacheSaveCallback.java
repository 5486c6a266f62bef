/*
 * Task callback that sends the item's rating through WallpaperApi and, when cacheable, saves the
 * item to disk and to the loader's in-memory list of my wallpapers.
 */
package mobi.ralvoto.wallpaper.loader;

import java.io.IOException;

import mobi.ralvoto.wallpaper.api.WallpaperApi;

import org.json.JSONException;

/**
 * 任务执行结束后，调用接口并按需缓存壁纸
 * 
 */
final class CacheSaveCallback implements TaskCallback {
	final WallpaperLoader loader;	
	final WallpaperItem item;
	final int rating;
	final boolean cacheable;
	
	CacheSaveCallback(WallpaperLoader loader, WallpaperItem item, int rating, boolean cacheable) {
		this.loader = loader;
		this.item = item;
		this.rating = rating;
		this.cacheable = cacheable;
	}
	
	@Override
	public final void onTask(LoadTask target, LoadRequest request) {
		try {
			// This runs first, so if the rating call throws, the caching below is skipped and the
			// exception is only printed.
			WallpaperApi.rateWallpaper(item.id, rating);
			
			//缓存下载完成的预览图
			if(cacheable && !WallpaperLoader.containsWallpaper(loader.myWallpapers, item)){
				WallpaperInfoStore.cacheWallpaper(loader.context, item);
				//如果数据超过12条，则最旧的一条被删除，最新的一条被添加
				if(loader.myWallpapers.size() < 12){
					loader.myWallpapers.add(item);
				}else{
					// At 12 entries, removing index 0 leaves 11, so add(11, item) puts the new
					// item last and the size stays 12.
					loader.myWallpapers.remove(0);
					loader.myWallpapers.add(11, item);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
};
