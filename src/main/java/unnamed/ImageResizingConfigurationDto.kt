/*
 * Serializable limits for images: the number of files, the largest file size in bytes, the longest
 * image edge, the allowed MIME types and a compression quality. Value equality covers all five
 * fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ImageResizingConfigurationDto(
    val maxFileCount: Int,
    val maxFileSizeBytes: Long,
    val maxImageEdge: Int,
    val allowedMimeTypes: List<String>,
    val compressionQuality: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class instead of using an is check, so only instances of this
        // very class can compare equal.
        if (other == null || this::class != other::class) return false

        other as ImageResizingConfigurationDto

        if (maxFileCount != other.maxFileCount) return false
        if (maxFileSizeBytes != other.maxFileSizeBytes) return false
        if (maxImageEdge != other.maxImageEdge) return false
        // List equality goes element by element in order, so the same MIME types in a different
        // order make two configs unequal.
        if (allowedMimeTypes != other.allowedMimeTypes) return false
        if (compressionQuality != other.compressionQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxFileCount.hashCode()
        result = 31 * result + maxFileSizeBytes.hashCode()
        result = 31 * result + maxImageEdge.hashCode()
        result = 31 * result + allowedMimeTypes.hashCode()
        result = 31 * result + compressionQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageResizingConfigurationDto(maxFileCount=$maxFileCount, maxFileSizeBytes=$maxFileSizeBytes, maxImageEdge=$maxImageEdge, allowedMimeTypes=$allowedMimeTypes, compressionQuality=$compressionQuality)"
    }
}
