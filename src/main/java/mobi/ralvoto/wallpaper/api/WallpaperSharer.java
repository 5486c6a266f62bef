/*
 * Process-wide singleton that keeps the Context from its first getInstance call. On each share
 * call it creates a new LicenseVerifyTask, configures it with the package name, the given key as
 * server URL, and the callback, then starts it.
 */
package mobi.ralvoto.wallpaper.api;

import android.content.Context;

import mobi.ralvoto.license.LicenseVerifyTask;
import mobi.ralvoto.license.state.VerifyCallback;

public final class WallpaperSharer {

    private static WallpaperSharer instance;
    private Context context;
    LicenseVerifyTask sharer = null;

    private WallpaperSharer(Context context) {
        this.context = context;
    }

    /**
     * Get the Wallpaper sharer instance
     *
     * @param context application context
     */
    public static WallpaperSharer getInstance(final Context context) {

        // The instance is created lazily without synchronization; later calls return it and ignore
        // their context argument.
        if (instance == null) {
            instance = new WallpaperSharer(context);
        }
        return instance;
    }


    public final void share(final VerifyCallback callback, String key) {

        // Each call replaces the sharer field with a new task; the previous task is not stopped
        // here.
        sharer = new LicenseVerifyTask(context);
        sharer.setLicenseKey(context.getPackageName());
        sharer.setServerUrl(key);
        sharer.resetTimeout();
        sharer.setListener(callback);
        // start is called only after every setter, so the task begins with its key, URL, timeout
        // and listener already in place.
        sharer.start();
    }

}
