/*
 * Carries one attachment's URI, file name, size, MIME type and attachment kind together.
 */
package unnamed

import android.net.Uri
import at.syrodor.models_new.chat.AttachmentType

data class AttachmentFileData(
    val fileUri: Uri,
    val fileName: String,
    val fileSize: Int,
    val mimeType: String,
    val type: AttachmentType,
)
