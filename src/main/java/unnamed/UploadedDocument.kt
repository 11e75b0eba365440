/*
 * Describes one uploaded file by its client and backend ids, size, name and a saved flag. hashCode
 * and toString are overridden, and the hash combines the fields with the usual multiplier of 31.
 */
package unnamed

import java.util.UUID

data class UploadedDocument(
    val clientUuid: UUID,
    val backendUuid: String,
    val fileSize: Long,
    val fileName: String,
    val cvSaved: Boolean
) : ChannelFactory() {

    // fileName is hashed and printed before fileSize.
    override fun hashCode(): Int {
        // equals remains the data-class version, which compares all five fields, so objects that
        // are equal still get equal hashes.
        var result = clientUuid.hashCode()
        result = result * 31 + backendUuid.hashCode()
        result = result * 31 + fileName.hashCode()
        result = result * 31 + fileSize.hashCode()
        return result * 31 + cvSaved.hashCode()
    }

    override fun toString(): String {
        return "Uploaded(clientUuid=$clientUuid, backendUuid=$backendUuid, fileName=$fileName, fileSize=$fileSize, isCvSaved=$cvSaved)"
    }
}
