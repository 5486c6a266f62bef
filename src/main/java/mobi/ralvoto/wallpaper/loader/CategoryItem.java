/*
 * Mutable record for one server category: its id, display name, wallpaper count, icon address and
 * a soft-referenced icon bitmap.
 */
package mobi.ralvoto.wallpaper.loader;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

public final class CategoryItem {
    public String iconUrl;
    public String name;
    public int id;
    public int count;
    public SoftReference<Bitmap> iconRef;
}
