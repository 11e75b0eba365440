/*
 * Turns a picked file path and attachment kind into a draft image or document attachment, or null
 * when the kind is unknown or no file data comes back. invoke maps the model type to the backend
 * DTO type, parses the path as a Uri, builds the file data inside the main context from
 * dispatcher, and then asks the size-limit collaborator for an error message. That message decides
 * between ERROR and DRAFT status and is stored on the attachment, and only documents also get a
 * formatted size as details.
 */
package at.syrodor.chat.features.conversation.usecase

import android.content.ContentResolver
import android.net.Uri
import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto
import at.syrodor.chat.features.conversation.state.AttachmentStatus
import at.syrodor.models_new.chat.AttachmentType
import kotlinx.coroutines.withContext
import unnamed.AdSizeFormatter
import unnamed.AttachmentFileData
import unnamed.ChatAttachment
import unnamed.ChatAttachmentSizeLimit
import unnamed.Document
import unnamed.FileStorage
import unnamed.IdGenerator
import unnamed.ImageAttachment
import unnamed.ScopeContexts

class CreateDraftAttachmentStateUseCase(
    private val attachmentRepository: ChatAttachmentSizeLimit,
    private val mimeTypeResolver: AdSizeFormatter,
    private val contentResolver: ContentResolver,
    private val fileStorage: FileStorage,
    private val dispatcher: ScopeContexts,
) {
    suspend operator fun invoke(
        path: String,
        attachmentType: AttachmentType,
    ): ChatAttachment? {
        val attachmentTypeDto = when (attachmentType) {
            AttachmentType.IMAGE -> AttachmentTypeDto.IMAGE
            AttachmentType.DOCUMENT -> AttachmentTypeDto.DOCUMENT
            // UNKNOWN returns here, before any Uri parsing or file work.
            AttachmentType.UNKNOWN -> return null
        }
        val uri = Uri.parse(path)
        // A null AttachmentFileData ends the call with null, so the code below always has real
        // size, name and mime data.
        val attachmentFile = withContext(dispatcher.main) {
            createDraftAttachmentFile(
                uri,
                attachmentType
            )
        } ?: return null

        // A non-null message means the size limit for this DTO type is exceeded; it becomes the
        // status and the attachment's error text.
        val attachmentSizeError = attachmentRepository.getMaxSizeErrorMessage(attachmentFile.fileSize, attachmentTypeDto)
        val attachmentStatus = if (attachmentSizeError != null) AttachmentStatus.ERROR else AttachmentStatus.DRAFT
        // Images carry no details; documents carry the size text from formatFileSize.
        val attachmentDetails = if (attachmentType == AttachmentType.DOCUMENT) {
            mimeTypeResolver.formatFileSize(attachmentFile.fileSize)
        } else null

        return when (attachmentType) {
            // Each branch draws a fresh id from IdGenerator, so two calls for the same file give
            // two separate drafts.
            AttachmentType.IMAGE -> ImageAttachment(
                localId = IdGenerator.generateId(),
                path = attachmentFile.fileUri.path,
                uri = attachmentFile.fileUri.toString(),
                fileName = attachmentFile.fileName,
                fileSize = attachmentFile.fileSize,
                status = attachmentStatus,
                mimeType = attachmentFile.mimeType,
                error = attachmentSizeError,
            )
            AttachmentType.DOCUMENT -> Document(
                localId = IdGenerator.generateId(),
                path = attachmentFile.fileUri.path,
                uri = attachmentFile.fileUri.toString(),
                fileName = attachmentFile.fileName,
                fileSize = attachmentFile.fileSize,
                status = attachmentStatus,
                mimeType = attachmentFile.mimeType,
                error = attachmentSizeError,
                details = attachmentDetails.orEmpty(),
            )
            // This branch cannot be reached after the early return above, but it keeps the when
            // exhaustive.
            AttachmentType.UNKNOWN -> null
        }
    }

    private fun createDraftAttachmentFile(uri: Uri, attachmentType: AttachmentType): AttachmentFileData? = TODO()
}
