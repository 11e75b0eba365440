/*
 * Parcelable record of an attached file, whose state and attachmentId can change after creation;
 * attachmentId defaults to null.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.customviews.widgets.FormsAttachmentProgressView.AttachmentState
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegacyAttachmentFileInfo(
    val fileName: String,
    val mimeType: String,
    val fileUri: String,
    var state: AttachmentState,
    var attachmentId: Int? = null,
) : Parcelable
