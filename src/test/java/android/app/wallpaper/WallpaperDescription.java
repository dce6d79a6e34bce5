package android.app.wallpaper;

/**
 * An API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its method
 * signatures; SDK 35's android-all lacks it, so without this the shadow cannot load.
 */
public final class WallpaperDescription {
}
