/*
 * Stand-in for the device's wallpaper service, as a Robolectric shadow of WallpaperManager (named in
 * src/test/resources/robolectric.properties). Robolectric 4.18.1's own shadow of that class names a type that
 * Android 15 lacks (android.app.wallpaper.WallpaperDescription), so on SDK 35 WallpaperManager can't even load
 * with it. This one keeps the system wallpaper that the app sets, in memory, and hands it back; with none set it
 * hands back a plain grey default wallpaper, as a device has one.
 */
package stubhost;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(WallpaperManager.class)
public class WallpaperServiceStandIn {
    private static Bitmap wallpaper;

    /** The system wallpaper last set, or null. */
    public static Bitmap getWallpaperBitmap() {
        return wallpaper;
    }

    @Implementation
    protected void setBitmap(Bitmap bitmap) throws IOException {
        wallpaper = bitmap;
    }

    @Implementation
    protected void setStream(InputStream data) throws IOException {
        wallpaper = BitmapFactory.decodeStream(data);
        if (wallpaper == null) {
            throw new IOException("not an image");
        }
    }

    @Implementation
    protected Drawable getDrawable() {
        if (wallpaper == null) {
            return new ColorDrawable(Color.GRAY);
        }
        return new BitmapDrawable(Resources.getSystem(), wallpaper);
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Resetter
    public static void reset() {
        wallpaper = null;
    }
}
