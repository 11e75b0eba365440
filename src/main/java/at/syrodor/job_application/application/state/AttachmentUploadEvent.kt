/*
 * Parcelable sealed set of attachment upload events: Started and Failed carry the client-side
 * UUID, Uploaded carries the AttachmentResponseData, and Initial means nothing has begun.
 */
package at.syrodor.job_application.application.state

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import java.util.UUID
import kotlinx.parcelize.Parcelize
import unnamed.AttachmentResponseData

sealed class AttachmentUploadEvent : Parcelable {
    @Parcelize
    class Started(val clientUuid: UUID) : AttachmentUploadEvent()

    @Parcelize
    class Uploaded(val attachmentResponseData: AttachmentResponseData) : AttachmentUploadEvent()

    /**
     * Here the UUID is required and comes after the error, unlike in AttachmentUploadState.Failed.
     */
    @Parcelize
    class Failed(val errorMessage: ErrorMessage, val clientUuid: UUID) : AttachmentUploadEvent()

    /** No attachment upload was started yet. */
    @Parcelize
    object Initial : AttachmentUploadEvent()
}
