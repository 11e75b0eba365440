/*
 * Models an attachment's progress through a job application (selected, uploading, failed,
 * uploaded, or missing a CV and message) as parcelable states, so a state can be saved with
 * Android instance state. Each variant overrides the shared attachment property. Uploaded can also
 * be built from raw fields or a saved attachment DTO.
 */
package at.syrodor.job_application.application

import android.os.Parcelable
import at.syrodor.models.jobs.application.SavedAttachmentDto
import java.util.UUID
import kotlinx.parcelize.Parcelize
import unnamed.AttachmentFileInfo
import unnamed.FileUploadState

/**
 * Subclasses call the no-argument super constructor, so the base value stays null and each
 * override supplies the real attachment; Selected alone makes it non-null.
 */
sealed class AttachmentState(
    open val attachment: AttachmentFileInfo? = null
) : Parcelable{

    @Parcelize
    data class MissingCvAndMessageError(
        override val attachment: AttachmentFileInfo?,
    ): AttachmentState()

    @Parcelize
    data class Selected(
        override val attachment: AttachmentFileInfo
    ): AttachmentState()

    @Parcelize
    data class Uploading(
        override val attachment: AttachmentFileInfo?
    ) : AttachmentState()

    /**
     * errorText holds the message, and showRetry is a separate flag, so some errors can be shown
     * without a retry option.
     */
    @Parcelize
    data class UploadError(
        override val attachment: AttachmentFileInfo?,
        val errorText: String,
        val showRetry: Boolean
    ): AttachmentState()

    /**
     * backendUuid is the server-side id, held apart from the attachment's own state; isCvSaved
     * records whether the file counts as a saved CV.
     */
    @Parcelize
    data class Uploaded(
        override val attachment: AttachmentFileInfo?,
        val backendUuid: UUID,
        val isCvSaved: Boolean
    ): AttachmentState() {

        /**
         * The file has no local copy, so its preview link stands as the file's uri and its mime type
         * is unknown (empty). Both the file info and its upload state carry the same backend UUID.
         */
        constructor(
            backendUuid: UUID,
            name: String,
            size: Long,
            audPreviewLink: String,
            isCvSaved: Boolean
        ) : this(
            AttachmentFileInfo(
                clientUuid = backendUuid,
                fileName = name,
                fileSize = size,
                mimeType = "",
                fileUri = audPreviewLink,
                state = FileUploadState.UploadedState(backendUuid = backendUuid),
            ),
            backendUuid,
            isCvSaved
        )

        /**
         * Builds the file info the same way as the field constructor, with the DTO's preview link
         * as the uri. isCvSaved is always true here.
         */
        constructor(dto: SavedAttachmentDto) : this(
            AttachmentFileInfo(
                clientUuid = dto.backendUuid,
                fileName = dto.fileName,
                fileSize = dto.fileSize,
                mimeType = "",
                fileUri = dto.previewLink,
                state = FileUploadState.UploadedState(backendUuid = dto.backendUuid),
            ),
            dto.backendUuid,
            true
        )

    }
}
