/*
 * Holds one chat attachment's local and server identity, file details, and upload and download
 * status, with a string form that shows the ids wrapped.
 */
package unnamed

import at.syrodor.models_new.chat.AttachmentDownloadStatus
import at.syrodor.models_new.chat.AttachmentType
import at.syrodor.models_new.chat.AttachmentUploadStatus

/**
 * Only serverId is nullable among the ids, so toString prints a bare null for it instead of
 * AttachmentServerId(value=...), while localId is always wrapped.
 */
data class AttachmentModel(
    val localId: String,
    val serverId: String?,
    val localUri: String?,
    val localFilePath: String?,
    val downloadLink: String?,
    val fileName: String,
    val fileSize: Int,
    val uploadStatus: AttachmentUploadStatus,
    val downloadStatus: AttachmentDownloadStatus,
    val type: AttachmentType,
    val mimeType: String,
) {
    // Ids are printed in their wrapped form
    override fun toString(): String =
        "AttachmentModel(localId=AttachmentLocalId(value=$localId), serverId=" +
            (if (serverId == null) "null" else "AttachmentServerId(value=$serverId)") +
            ", localUri=$localUri, localFilePath=$localFilePath, downloadLink=$downloadLink" +
            ", fileName=$fileName, fileSize=$fileSize, uploadStatus=$uploadStatus" +
            ", downloadStatus=$downloadStatus, type=$type, mimeType=$mimeType)"
}
