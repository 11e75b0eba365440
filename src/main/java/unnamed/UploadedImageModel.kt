/*
 * Value holder for an uploaded image, made up of its reference, main, reference and raw image
 * URLs, upload time and an optional delete URL, with toString, equals and hashCode covering all
 * six fields.
 */
package unnamed

class UploadedImageModel(
        val reference: String,
        val mainImageUrl: String,
        val referenceImageUrl: String,
        val rawImageUrl: String,
        val uploadedAt: String,
        val deleteImageUrl: String?) {

    override fun toString(): String {
        return "UploadedImageModel(" +
                "reference=$reference, " +
                "mainImageUrl=$mainImageUrl, " +
                "referenceImageUrl=$referenceImageUrl, " +
                "rawImageUrl=$rawImageUrl, " +
                "uploadedAt=$uploadedAt, " +
                "deleteImageUrl=$deleteImageUrl)"
    }

    /**
     * Compares fields one by one and returns false at the first mismatch; deleteImageUrl counts as
     * equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadedImageModel) return false

        if (reference != other.reference) return false
        if (mainImageUrl != other.mainImageUrl) return false
        if (referenceImageUrl != other.referenceImageUrl) return false
        if (rawImageUrl != other.rawImageUrl) return false
        if (uploadedAt != other.uploadedAt) return false
        if (deleteImageUrl != other.deleteImageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reference.hashCode()
        result = 31 * result + mainImageUrl.hashCode()
        result = 31 * result + referenceImageUrl.hashCode()
        result = 31 * result + rawImageUrl.hashCode()
        result = 31 * result + uploadedAt.hashCode()
        // A null deleteImageUrl contributes 0, in line with equals, which treats two nulls as
        // equal.
        result = 31 * result + (deleteImageUrl?.hashCode() ?: 0)
        return result
    }

}
