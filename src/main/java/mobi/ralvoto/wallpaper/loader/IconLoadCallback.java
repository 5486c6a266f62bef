/*
 * Task callback that downloads one bitmap through loader.fetchBitmap and keeps it as a soft
 * reference on the target. A WallpaperItem gets it as a preview or a thumbnail, and a CategoryItem
 * gets it as its icon. For previews, the task is first wired to the loader's listener and
 * publishes 0 progress, and an expected byte length is passed to fetchBitmap.
 */
package mobi.ralvoto.wallpaper.loader;

import android.graphics.Bitmap;

import java.io.IOException;
import java.lang.ref.SoftReference;

/**
 * 加载图标，并保存到对应条目的软引用中
 * 
 * 
 */
final class IconLoadCallback implements TaskCallback {
	final WallpaperLoader loader;
	final boolean preview;
	final Object target;
	final int category;
	final String url;
	
	IconLoadCallback(WallpaperLoader loader, boolean previewing, Object target, int category, String url) {
		this.loader = loader;
		this.preview = previewing;
		this.target = target;
		this.category = category;
		this.url = url;
	}
	
	@Override
	public final void onTask(LoadTask task, LoadRequest request) {
		try {
			//原图的Byte长度
			int incomingLength = 0;
			if(preview){
				//更新进度
				task.setListener(loader.listener);
				task.publish(new Integer[]{0});
				try{
					// A sizeText of 250KB gives 250 * 1024 = 256000 bytes. Any parse, cast or null
					// failure falls back to 300 * 1024 = 307200.
					incomingLength = Integer.parseInt(((WallpaperItem)target).sizeText.replace("KB", "")) * 1024;
				}catch(Exception e){
					incomingLength = 300 * 1024;
					e.printStackTrace();
				}
			}
			Bitmap bitmap = loader.fetchBitmap(category, url, incomingLength, preview, task);
			if (bitmap != null) {
				if(target instanceof WallpaperItem){
					//wallpaper 的预览图
					if(preview){
						 ((WallpaperItem) target).previewRef = new SoftReference<Bitmap>(bitmap);
					}else{
						//wallpaper 的thum图
						((WallpaperItem) target).thumbRef = new SoftReference<Bitmap>(bitmap);
					}
				}else if(target instanceof CategoryItem){
					((CategoryItem) target).iconRef = new SoftReference<Bitmap>(bitmap);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
