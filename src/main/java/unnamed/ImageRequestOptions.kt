/*
 * Gathers the settings of one Coil image load: where and how large to decode, how exact the size
 * must be, which disk cache key and file system to use, and how the memory, disk and network
 * caches may be used, plus extra request data. The class only stores these values and compares
 * them by value.
 */
package unnamed

import android.content.Context

import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale

class ImageRequestOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: StreamSink,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: RequestExtras
) {

    /**
     * The as? cast yields null for a null argument or another type, which ends as false; otherwise
     * the ten checks stop at the first mismatch.
     */
    override fun equals(other: Any?) = (other as? ImageRequestOptions)?.let {
        context == it.context &&
                size == it.size &&
                scale == it.scale &&
                precision == it.precision &&
                diskCacheKey == it.diskCacheKey &&
                fileSystem == it.fileSystem &&
                memoryCachePolicy == it.memoryCachePolicy &&
                diskCachePolicy == it.diskCachePolicy &&
                networkCachePolicy == it.networkCachePolicy &&
                extras == it.extras
    } ?: false

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        // diskCacheKey is nullable; hashCode on a null value goes to Kotlin's Any?.hashCode
        // extension, which gives 0.
        result = 31 * result + diskCacheKey.hashCode()
        result = 31 * result + fileSystem.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + extras.data.hashCode()
        return result
    }

    override fun toString() =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, " +
                "diskCacheKey=$diskCacheKey, fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, " +
                "diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy, " +
                "extras=$extras)"
}
