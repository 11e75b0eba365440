/*
 * Uploads a local attachment that has no remote id yet and writes the outcome to its row. The row
 * is marked LOCALLY_CREATED, the bytes are read into a multipart "file" part, and uploader sends
 * it with a Receiver-ID header. An ErrorResult, including one built from a failed read, stores
 * ERROR; afterwards the uploadJobs entry is dropped under uploadMutex.
 */
package at.syrodor.kufar.messaging.base.data.attachments

import at.syrodor.kufar.messaging.base.database.entities.AttachmentEntity.Status
import at.syrodor.kufar.messaging.base.database.entities.AttachmentEntity.Type
import at.syrodor.whlog.LogCategory
import crash.CrashReporter
import entity.AttachmentEntity
import errors.ErrorModel
import image.copyToByteArray
import image.getImage
import kotlinx.coroutines.sync.withLock
import logging.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import result.ErrorDetails
import result.ErrorResult
import result.RequestSuccess

internal suspend fun AttachmentsRepository.uploadAttachment(attachment: AttachmentEntity, receiverId: String) {
    val uri = attachment.uri
    // An attachment with a remoteId or no uri returns before any status change or uploadJobs
    // cleanup.
    if (attachment.remoteId != null || uri == null) return
    val receiverHeader = mapOf("Receiver-ID" to receiverId)
    // LOCALLY_CREATED marks an upload in progress; deleteAttachmentFromMessage cancels only such
    // attachments and resetStatuses turns leftovers into ERROR.
    attachmentDao.update(
        attachment.copy(
            status = Status.LOCALLY_CREATED
        )
    )
    val contentType = attachment.mimeType
    val fileName = attachment.fileName
    val result = when (attachment.type) {
        Type.IMAGE -> run {
            val file = runCatching {
                // Any throwable from getImage, the byte copy or the body build is handled in
                // getOrElse.
                getImage(uploader.contextProvider.context, uri, 1536, null, 0, null)
                    .copyToByteArray()
                    .toRequestBody(contentType.toMediaTypeOrNull())
            }.getOrElse { throwable ->
                val imageException = IllegalStateException(
                    "Image compression failed for $fileName (mimeType:$contentType)",
                    throwable
                )
                // Always logged under LogCategory.APP, but sent to CrashReporter only when
                // Logger.debugEnabled is set.
                Logger.delegate.error(LogCategory.APP, uploader, imageException, imageException.message ?: "")
                if (Logger.debugEnabled) {
                    CrashReporter.getInstance().recordException(imageException)
                }
                // return@run makes this ErrorResult the value of the IMAGE branch, so no upload
                // request is made.
                return@run ErrorResult(
                    ErrorDetails(
                        imageException,
                        ErrorModel(message = imageException.message ?: "", title = "Error")
                    )
                )
            }

            val imagePart = MultipartBody.Part.createFormData("file", fileName, file)
            uploader.uploadImage(receiverHeader, imagePart)
        }
        Type.DOCUMENT -> run {
            // A null or unreadable stream from the content resolver becomes an ErrorResult, so the
            // attachment ends in ERROR.
            val storageFile = runCatching {
                uploader.contextProvider.context.contentResolver.openInputStream(uri)?.use {
                    it.readBytes()
                }?.toRequestBody(contentType.toMediaTypeOrNull())
                    ?: throw IllegalStateException("MultiPartBody can not be null")
            }.getOrElse { throwable ->
                val documentException = IllegalStateException(
                    "Document read failed for $fileName (mimeType:$contentType)",
                    throwable
                )
                // Unlike the image branch, a document read failure is neither logged nor reported.
                return@run ErrorResult(
                    ErrorDetails(
                        documentException,
                        ErrorModel(message = documentException.message ?: "", title = "Error")
                    )
                )
            }

            // Only the part name is lowercased, so "Report.PDF" is sent as "report.pdf" while the
            // stored fileName keeps its case.
            val multipart = MultipartBody.Part.createFormData("file", fileName.lowercase(), storageFile)
            uploader.uploadDocument(receiverHeader, multipart)
        }
        else -> throw IllegalArgumentException("Unknown attachment type is not supported")
    }
    // The returned token is stored as downloadLink, the link downloadAttachmentJob later fetches.
    if (result is RequestSuccess) {
        attachmentDao.update(
            attachment.copy(
                remoteId = result.data.remoteId,
                status = Status.DELIVERED,
                downloadLink = result.data.token
            )
        )
    }
    if (result is ErrorResult) {
        attachmentDao.update(attachment.copy(status = Status.ERROR))
    }
    uploadMutex.withLock {
        uploadJobs.remove(attachment.id)
    }
}
