package unnamed

import android.net.Uri
import java.util.UUID

/**
 * A further document of a job application, kept in the list by its client-side uuid.
 */
data class AttachmentItem(
    val uuid: UUID,
    val fileName: String,
    val fileSize: Long,
    val uri: Uri,
    val mimeType: String,
    val state: AttachmentItemState,
)

sealed interface AttachmentItemState

data object AttachmentItemUploading : AttachmentItemState

data class AttachmentItemUploaded(val documentId: String) : AttachmentItemState

data class AttachmentItemUploadError(val message: String?, val isOffline: Boolean) : AttachmentItemState
