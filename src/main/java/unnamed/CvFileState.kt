package unnamed

import android.net.Uri
import java.util.UUID

/**
 * The CV of a job application: none, uploading, uploaded (with the document id the submit sends)
 * or failed (with what a retry needs).
 */
sealed interface CvFileState

data object CvFileNone : CvFileState

data class CvFileUploading(val uuid: UUID) : CvFileState

data class CvFileUploaded(
    val uuid: UUID,
    val fileName: String,
    val fileSize: Long,
    val documentId: String,
    val isSavedToProfile: Boolean = false,
    val isSaveChecked: Boolean = false,
) : CvFileState

data class CvFileUploadError(
    val uuid: UUID?,
    val fileName: String?,
    val fileSize: Long,
    val uri: Uri?,
    val mimeType: String?,
    val message: String?,
) : CvFileState
