/*
 * The single parcelable starting value of the attachment upload state.
 */
package unnamed

import at.syrodor.job_application.application.state.AttachmentUploadState
import kotlinx.parcelize.Parcelize

@Parcelize
data object Initial : AttachmentUploadState()
