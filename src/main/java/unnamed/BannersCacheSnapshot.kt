/*
 * Pairs insertion-ordered cached banners keyed by string with an optional last sync time.
 */
package unnamed

data class BannersCacheSnapshot(
    val banners: LinkedHashMap<String, Any?>,
    val lastSyncAt: Long?,
)
