/*
 * Shares one static GridSizes cache, built with 20, holding LottieComposition values keyed by
 * string.
 */
package unnamed;

public final class CacheHolder3 {

   public final GridSizes cache = new GridSizes(20);
   public static final CacheHolder3 instance = new CacheHolder3();

   public final LottieComposition get(String key) {
      // A null key returns null without looking in the cache.
      return key != null ? (LottieComposition)this.cache.get(key) : null;
   }
}
