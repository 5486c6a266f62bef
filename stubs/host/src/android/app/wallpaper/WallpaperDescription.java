// Stand-in for a class of the Android platform that the host is missing: Robolectric 4.18.1's
// ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription (SDK 36), which the SDK 35
// android-all jar lacks, so without it WallpaperManager cannot even load in a test. Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
