/*
 * Maps image URLs to files in a cache directory on external storage and offers lookup, write,
 * delete and clear operations on them. Every public method first calls ensureCacheDir, which
 * builds the directory once and keeps it in a static field. Apart from clearCache, each method
 * names the file as the URL's last path segment followed by url.hashCode(). getReadyCachedFile
 * also waits briefly to tell whether a file is still being written.
 */
package mobi.ralvoto.wallpaper.loader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 在线壁纸预览图Cache
 * 
 *
 */
public final class WallpaperFileCache {
	private static String cacheDirPath = "/cache/onlineWallpaper";
	private static File cacheDir = null;
	
	/**
	 * For a/b/x.jpg, splitting on / gives three segments and returns x.jpg. A URL with no slash
	 * gives one segment and returns null, which callers append as the text null.
	 */
	private static String getFileNameFromUrl(String url){
		String[] segments = url.split("/");
		if(segments.length - 1 > 0){
			return segments[segments.length - 1];
		}
		return null;
	}
	
	private static boolean ensureCacheDir(Context context){
		if(cacheDir == null){
			final String state = Environment.getExternalStorageState();
			// Only a null state fails here. Any non-null state goes on to build and create the
			// directory.
			if(state == null){
				return false;
			}
			
			String sdcardpath = Environment.getExternalStorageDirectory().toString();
			cacheDir = new File(sdcardpath + "/" + context.getPackageName() + cacheDirPath);
			if(!cacheDir.exists()){
				if(!cacheDir.mkdirs()){
					// Cleared so the next call tries to create the directory again.
					cacheDir = null;
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * 清空缓存的预览图
	 * 
	 * @param context
	 */
	public static void clearCache(Context context){
		try{
			if(ensureCacheDir(context)){
				final File[] files = cacheDir.listFiles();
				if(files != null){
					for(int i=0; i<files.length; i++){
						files[i].delete();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void removeCachedFile(Context context, String url){
		if(ensureCacheDir(context)){
			StringBuilder builder = new StringBuilder();
			builder.append(getFileNameFromUrl(url));
			builder.append(url.hashCode());
			String fileName = builder.toString();
			
			File cachedFile = new File(cacheDir + "/" + fileName);
			if(cachedFile.exists()){
				cachedFile.delete();
			}
		}
	}
	
	/**
	 * Returns the path this URL maps to, whether or not the file exists yet. It is null only when
	 * the directory is unavailable.
	 */
	public static String getCachePath(Context context, String url){
		if(!ensureCacheDir(context)){
			return null;
		}
		
		StringBuilder builder = new StringBuilder();
		builder.append(getFileNameFromUrl(url));
		builder.append(url.hashCode());
		String fileName = builder.toString();
		
		return cacheDir + "/" + fileName;
	}
	
	/**
	 * Creates the file if needed and opens it for writing, which truncates old content; the caller
	 * must close the stream. Returns null if the directory, file creation or open fails.
	 */
	public static FileOutputStream openCacheOutputStream(Context context, String url){
		if(!ensureCacheDir(context)){
			return null;
		}
		
		StringBuilder builder = new StringBuilder();
		builder.append(getFileNameFromUrl(url));
		builder.append(url.hashCode());
		String fileName = builder.toString();
		
		File cachedFile = new File(cacheDir + "/" + fileName);
		if(!cachedFile.exists()){
			try {
				if(!cachedFile.createNewFile()){
					return null;
				}
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(cachedFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return fos;
	}
	
	/**
	 * Unlike getReadyCachedFile, this returns the file as soon as it exists, even while it is
	 * still being written.
	 */
	public static File getCachedFile(Context context, String url){
		if(!ensureCacheDir(context)){
			return null;
		}
		
		StringBuilder builder = new StringBuilder();
		builder.append(getFileNameFromUrl(url));
		builder.append(url.hashCode());
		String fileName = builder.toString();
		
		String path = cacheDir + "/" + fileName;
		File f = new File(path);
		if(f.exists()){
			return f;
		}
		return null;
	}
	
	public static File getReadyCachedFile(Context context, String url){
		if(ensureCacheDir(context) && url != null){
			StringBuilder builder = new StringBuilder();
			builder.append(getFileNameFromUrl(url));
			builder.append(url.hashCode());
			String fileName = builder.toString();
			String path = cacheDir + "/" + fileName;
			
			File f = new File(path);
			if(f.exists() && f.canRead()){
				//sleep 一会儿，再次查看文件长度是否变化，如果变化，则认为该文件仍在写入
				long length = f.length();
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// If the length was 4096 before the sleep and 5120 after, a writer is still
				// appending and null is returned. Equal lengths return the file.
				if(length >= f.length()){
					return f;
				}
			}
		}
		return null;
	}
}
