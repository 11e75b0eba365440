/*
 * Describes one attachment file and its mutable upload state, formats its byte size for display,
 * and turns it into upload request data for an ad.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.text.format.Formatter
import kotlinx.parcelize.Parcelize
import java.util.Objects
import java.util.UUID

@Parcelize
data class AttachmentFileInfo(
    val clientUuid: UUID = UUID.randomUUID(),
    val fileName: String,
    val fileSize: Long,
    val mimeType: String,
    val fileUri: String,
    var state: FileUploadState
) : Parcelable {

    fun getFileSizeString(context: Context): String = Formatter.formatFileSize(context, fileSize)

    /**
     * requireNonNull throws NullPointerException if parsing fileUri yields null, and clientUuid is
     * passed on unchanged.
     */
    fun toAttachmentRequestData(adId: String): AttachmentRequestData =
        AttachmentRequestData(adId, fileName, mimeType, Objects.requireNonNull(Uri.parse(fileUri)), clientUuid)
}
