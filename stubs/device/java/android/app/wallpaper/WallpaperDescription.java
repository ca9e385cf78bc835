// Stand-in for the framework's android.app.wallpaper.WallpaperDescription (added in Android 16):
// Robolectric's ShadowWallpaperManager names it in its signatures, so WallpaperManager cannot be
// set up on the phone's Android 15 unless a class of that name is on the class path. Never used.
package android.app.wallpaper;

public final class WallpaperDescription {
}
