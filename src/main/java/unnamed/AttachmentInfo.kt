/*
 * One attachment: client UUID, file name, size, URI, MIME type and its upload state.
 */
package unnamed

import android.net.Uri
import java.util.UUID

data class AttachmentInfo(
    val clientUuid: UUID,
    val fileName: String,
    val fileSize: Long,
    val uri: Uri,
    val mimeType: String,
    val uploadState: ColorFactory
) {
    companion object {
        /**
         * Static when called from Java; copies the other five fields unchanged and replaces only
         * uploadState, like copy(uploadState = ...).
         */
        @JvmStatic
        fun withUploadState(attachment: AttachmentInfo, uploadState: ColorFactory): AttachmentInfo =
            AttachmentInfo(
                clientUuid = attachment.clientUuid,
                fileName = attachment.fileName,
                fileSize = attachment.fileSize,
                uri = attachment.uri,
                mimeType = attachment.mimeType,
                uploadState = uploadState
            )
    }
}
