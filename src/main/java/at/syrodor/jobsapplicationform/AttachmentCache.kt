/*
 * Serializable record of a picked file's name, MIME type and URI; state and attachmentId can
 * change after creation.
 */
package at.syrodor.jobsapplicationform

import at.syrodor.widget.FormsAttachmentProgressView

import java.io.Serializable

data class AttachmentCache(
    val name: String,
    val mimeType: String,
    var state: FormsAttachmentProgressView.AttachmentState,
    val uri: String,
    var attachmentId: Int? = null,
) : Serializable
