/*
 * Parcelable sealed states for one attachment upload, with the same four cases as
 * AttachmentUploadEvent, so the current state can be stored in a Bundle.
 */
package at.syrodor.job_application.application.state

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import java.util.UUID
import kotlinx.parcelize.Parcelize
import unnamed.AttachmentResponseData

sealed class AttachmentUploadState : Parcelable {
    @Parcelize
    class Started(val clientUuid: UUID) : AttachmentUploadState()

    @Parcelize
    class Uploaded(val attachmentResponseData: AttachmentResponseData) : AttachmentUploadState()

    /**
     * clientUuid is nullable, so a failure can be recorded without knowing which upload it belongs
     * to; it is also the first parameter here.
     */
    @Parcelize
    class Failed(val clientUuid: UUID?, val errorMessage: ErrorMessage) : AttachmentUploadState()

    /** No CV upload was started yet. */
    @Parcelize
    object Initial : AttachmentUploadState()
}
