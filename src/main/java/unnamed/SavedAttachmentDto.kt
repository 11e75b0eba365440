/*
 * A serializable record of a saved attachment: backend identifier, file name, size, optional
 * preview link and whether it is a CV. Two records are equal only when all five fields match.
 * hashCode folds the same fields with 31, so records can be deduplicated in sets or maps.
 */
package unnamed

@Serializable
class SavedAttachmentDto(
    val backendUuid: String,
    val fileName: String,
    val fileSize: Long,
    val previewLink: String?,
    val isCv: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedAttachmentDto) return false

        if (backendUuid != other.backendUuid) return false
        if (fileName != other.fileName) return false
        if (fileSize != other.fileSize) return false
        if (previewLink != other.previewLink) return false
        if (isCv != other.isCv) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backendUuid.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileSize.hashCode()
        // A null preview link adds 0 to the hash, and two null links compare equal.
        result = 31 * result + (previewLink?.hashCode() ?: 0)
        result = 31 * result + isCv.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedAttachmentDto(backendUuid=$backendUuid, fileName=$fileName, fileSize=$fileSize, previewLink=$previewLink, isCv=$isCv)"
    }


}
