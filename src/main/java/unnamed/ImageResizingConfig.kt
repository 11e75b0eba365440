/*
 * Holds the limits applied to image uploads: file count, file size in bytes, longest edge, allowed
 * MIME types and compression quality. All five limits take part in equality and hashing.
 */
package unnamed

class ImageResizingConfig(
    val maxFileCount: Int,
    val maxFileSizeBytes: Long,
    val maxImageEdge: Int,
    val allowedMimeTypes: List<String>,
    val compressionQuality: Int
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageResizingConfig) return false

        if (maxFileCount != other.maxFileCount) return false
        if (maxFileSizeBytes != other.maxFileSizeBytes) return false
        if (maxImageEdge != other.maxImageEdge) return false
        // List equality is order-sensitive. ["image/jpeg", "image/png"] does not equal the same
        // two types reversed.
        if (allowedMimeTypes != other.allowedMimeTypes) return false
        if (compressionQuality != other.compressionQuality) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int's hash is the value itself, so the count seeds the result directly.
        var result = maxFileCount
        result = 31 * result + maxFileSizeBytes.hashCode()
        result = 31 * result + maxImageEdge
        result = 31 * result + allowedMimeTypes.hashCode()
        result = 31 * result + compressionQuality
        return result
    }

    override fun toString(): String {
        return "ImageResizingConfigurationModel(maxFileCount=$maxFileCount, maxFileSizeBytes=$maxFileSizeBytes, maxImageEdge=$maxImageEdge, allowedMimeTypes=$allowedMimeTypes, compressionQuality=$compressionQuality)"
    }
}
