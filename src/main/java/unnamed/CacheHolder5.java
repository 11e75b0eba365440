/*
 * Holds two shared static caches, each built with the argument 1000.
 */
package unnamed;

public abstract class CacheHolder5 {
    public static final MinusOneIntArrayPool imageCache = new MinusOneIntArrayPool(1000);
    public static final BitmapLruCache bitmapCache = new BitmapLruCache(1000);
}
