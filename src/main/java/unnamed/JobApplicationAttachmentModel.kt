/*
 * Pairs an attachment's backend UUID with its original filename, comparing and hashing by both.
 */
package unnamed

class JobApplicationAttachmentModel(
    val backendUuid: String,
    val originalFilename: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobApplicationAttachmentModel) return false

        if (backendUuid != other.backendUuid) return false
        if (originalFilename != other.originalFilename) return false

        return true
    }

    /**
     * Computes hash(uuid) * 31 + hash(filename), so swapping the two strings usually changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = backendUuid.hashCode()
        result = 31 * result + originalFilename.hashCode()
        return result
    }

    override fun toString(): String = "JobApplicationAttachmentModel(backendUuid=$backendUuid, originalFilename=$originalFilename)"
}
