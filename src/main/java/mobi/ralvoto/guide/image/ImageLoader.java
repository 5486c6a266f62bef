/*
 * Returns bitmaps for URLs through one shared instance. It looks first in the in-memory
 * BitmapLruCache, then in the disk cache, and finally downloads over HTTP, storing successful
 * downloads in both caches. A placeholder bitmap from resources stands in for empty URLs, misses
 * and failures whenever caching is requested. Both caches are static, so clearCache empties them
 * for every caller.
 */
package mobi.ralvoto.guide.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

import mobi.ralvoto.locker.R;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class ImageLoader {
    public Context context;
    
    /**
     * The constructor creates this, so getInstance must run before clearCache.
     */
    static DiskImageCache diskCache;

    static BitmapLruCache memoryCache = new BitmapLruCache();
    
    private static ImageLoader instance;

    final int placeholderResId = R.drawable.guide_icon_substitude;
    
    private Bitmap placeholder;
    

    public static ImageLoader getInstance(Context context){
        // Created lazily without locking. The first caller's context is kept and later contexts
        // are ignored.
        if(instance == null){
            instance = new ImageLoader(context);
        }
        return instance;
    }
    
    private ImageLoader(Context context) {
        this.context = context;
        diskCache = new DiskImageCache(this.context);
        // Requires the resource to be a BitmapDrawable, or the cast fails.
        placeholder = ((BitmapDrawable)(this.context.getResources().getDrawable(placeholderResId))).getBitmap();
    }

    
    

    /**
     * get bitmap based on url from the caches, without network access
     */
    public final Bitmap getCachedBitmap(String url) {
        Bitmap bitmap = null;

        // Never touches the network and never returns null. It falls back to the placeholder.
        if (url == null || "".equals(url)) {
            return placeholder;
        }

        bitmap = memoryCache.get(url);
        if (bitmap == null) {
            bitmap = diskCache.get(url);
            if (bitmap == null) {
                bitmap = placeholder;
            }
        }

        return bitmap;
    }

    /**
     * 根据 URL 获取网络图片
     * 
     * @param writeBuffer
     * ------>>是否读取并写入缓存。
     * return Bitmap
     */
    public final Bitmap loadBitmap(String url, Boolean writeBuffer) {
        Bitmap bitmap = null;

        if (url == null || "".equals(url)) {
            // writeBuffer controls both caching and the fallback: true gives the placeholder on
            // failure, false gives null.
            return writeBuffer ? placeholder : null;
        }

        // When writeBuffer is false, this lookup result is ignored and the image is always
        // downloaded again.
        bitmap = memoryCache.get(url);
        if (writeBuffer) {
            if (bitmap != null) {
                return bitmap;
            }

            bitmap = diskCache.get(url);
            if (bitmap != null) {
                return bitmap;
            }
        }

        // 缓存中不存在，则进行网络获取
        HttpGet request = new HttpGet(url);
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpResponse response = httpclient.execute(request);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                InputStream in = response.getEntity().getContent();
                // Decoding reads through FullSkipInputStream, so skips requested by the decoder
                // are carried out in full.
                bitmap = BitmapFactory.decodeStream(new FullSkipInputStream(
                        in));
                if (writeBuffer) {
                    // Data that cannot be decoded returns the placeholder, and nothing is cached.
                    if (bitmap == null) {
                        return placeholder;
                    } else {
                        memoryCache.put(url, bitmap);
                        diskCache.put(bitmap, url);
                    }
                }
                in.close();
                return bitmap;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached on a status other than 200, or after a ClientProtocolException or IOException.
        return writeBuffer ? placeholder : null;
    }
    
    public static void clearCache(){
    	memoryCache.clear();
    	diskCache.clear();
    }
    
    public final Bitmap getPlaceholder() {
        return placeholder;
    }
}
