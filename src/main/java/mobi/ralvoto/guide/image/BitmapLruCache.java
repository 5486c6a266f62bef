/*
 * Keeps decoded bitmaps in memory, keyed by string id. It tracks their total pixel byte size and
 * drops the least recently accessed entries once that total goes over a quarter of the VM's
 * maximum heap.
 */
package mobi.ralvoto.guide.image;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapLruCache {
    // Bitmap的 Map
    private Map entries = Collections.synchronizedMap(new LinkedHashMap(10,
            1.5f, true));

    // 已使用的内存大小
    private long currentSize = 0;

    private long maxSize = 1000000;
    
    public BitmapLruCache() {
        // The budget is a quarter of the heap limit, e.g. 64 MB max memory gives 16 MB. This
        // always replaces the field's initial value.
        maxSize = Runtime.getRuntime().maxMemory() / 4;
    }

    /**
     * 获取图片
     */
    public final Bitmap get(String id) {
        Bitmap bitmap = null;

        try {
            // A missing id returns null straight away without touching the access order.
            if (!entries.containsKey(id)) {
                return null;
            } else {
                bitmap = (Bitmap) entries.get(id);
            }
        } catch (NullPointerException ex) {
        }
        return bitmap;
    }

    /**
     * 加入图片
     */
    public final void put(String id, Bitmap bitmap) {
        try {
            if (entries.containsKey(id)) {
                // Subtract the old bitmap's size before replacing it, so putting the same id again
                // does not count it twice.
                currentSize -= sizeOf((Bitmap) entries.get(id));
            }
            
            entries.put(id, bitmap);
            currentSize += sizeOf(bitmap);
            
            if (currentSize > maxSize) {
                // Removes the oldest entries until the total is back within budget. The entry just
                // added is last, so it is removed only if everything else went and the total is
                // still over.
                for (Iterator i = entries.entrySet().iterator(); i.hasNext();) {
                    Map.Entry entry = (Map.Entry) i.next();
                    currentSize -= sizeOf((Bitmap) entry.getValue());
                    i.remove();
                    
                    if (currentSize <= maxSize) {
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
    
    public final void clear(){
        entries.clear();
        currentSize = 0;
    }

    private static long sizeOf(Bitmap bitmap) {
        // Bytes per row times rows, e.g. a 100x100 ARGB_8888 bitmap is 400 * 100 = 40000. A null
        // bitmap counts as 0.
        return (bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight());
    }
}
