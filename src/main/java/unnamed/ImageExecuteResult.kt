/*
 * Bundles a decoded image with whether it was sampled, its Coil data source and an optional
 * disk-cache key.
 */
package unnamed

import coil3.decode.DataSource

data class ImageExecuteResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?,
) {
    override fun toString() = "ExecuteResult(image=" + image + ", isSampled=" + isSampled +
        ", dataSource=" + dataSource + ", diskCacheKey=" + diskCacheKey + ")"
}
