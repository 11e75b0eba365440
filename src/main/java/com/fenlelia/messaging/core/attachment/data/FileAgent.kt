/*
 * Downloads and uploads message attachments. Downloads are shared per remote path through the
 * subscription pool, which holds the running download's deferred result. Uploads run one
 * attachment at a time: images are re-encoded first, then credentials pick the uploader. The
 * message is then written back through the DAO. If an upload fails for any reason other than
 * cancellation, the message is stored with status -1 and the error is rethrown.
 */
package com.fenlelia.messaging.core.attachment.data

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.attachment.data.usecase.OptimizeImage
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.utils.SubscriptionPool
import com.fenlelia.messaging.core.common.data.utils.isValidRemotePath
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.q1_2
import kotlinx.coroutines.withContext

class FileAgent(
    private val uploadFileFactory: (uploadType: String?) -> Uploader,
    private val credentialsService: EnvironmentUpdate,
    private val downloadFileRepository: DownloadFileRepository,
    private val updateMessageDao: UpdateMessageDAO,
    private val subscriptionPool: SubscriptionPool<Boolean>,
    private val contentTypeChecker: AttachmentMimeTypes,
    private val optimizeImage: OptimizeImage,
    private val compressionQuality: Float,
    private val maxImageSize: Int,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun fetchFile(
        attachment: Attachment,
        model: MessageModel,
        forceToFetch: Boolean
    ): Boolean {
        // A missing or invalid path returns false without touching the pool.
        val remotePath = attachment.remotePath ?: return false
        if (!remotePath.isValidRemotePath()) return false
        // Reuse a download already registered for this path unless a fetch is forced
        val sub = if (!forceToFetch) subscriptionPool.get(remotePath) else null
        // coroutineScope returns only after the async child finishes. Registering the deferred
        // right after launch lets other callers asking for this path find it while the download
        // runs.
        val result = sub ?: coroutineScope {
            async {
                downloadFileRepository.fetchFile(
                    getUserIdUseCase.getUserId(),
                    attachment,
                    model,
                    forceToFetch
                )
            }.also { subscriptionPool.put(attachment.remotePath!!, it) }
        }
        // The deferred is already complete here, so await returns its value or rethrows its
        // failure.
        return result.await()
    }

    suspend fun uploadFile(attachment: AttachmentModel): AttachmentDTO {
        // This throws if there is no file; uploadFiles filters those attachments out first.
        val originalFile = attachment.orGenerateFile!!
        val optimizedFile = if (contentTypeChecker.isImage(attachment.contentType)) {
            // This runs before getCredentials, so credentials are requested for the changed
            // content type.
            attachment.changeContentTypeToJpeg()
            optimizeImage(
                originalFile,
                compressionQuality,
                maxImageSize
            )
        } else {
            originalFile
        }
        val credential = credentialsService.getCredentials(getUserIdUseCase.getUserId(), attachment.contentType)
        val uploadFileDto = withContext(q1_2.b) {
            uploadFileFactory(credential.uploadType).upload(credential, optimizedFile)
        }
        // The DTO pairs the attachment id with the credential's URL and path and with the file the
        // uploader returned.
        return AttachmentDTO(attachment.id, credential.uploadUrl, credential.remotePath, uploadFileDto.file)
    }

    suspend fun uploadFiles(message: MessageModel): MessageModel {
        return try {
            val uploads = mutableListOf<AttachmentDTO>()
            message.attachments.orEmpty()
                .filter { it.isNotUploaded() && it.orGenerateFile != null }
                .forEach {
                    // Uploads run in order, and the first failure skips the rest and any
                    // attachment update.
                    uploads.add(uploadFile(it))
                }
            message.updateAttachments(uploads)
            updateMessageDao.updateMessage(message)
        } catch (e: Throwable) {
            // A cancelled upload is rethrown without marking the message.
            if (e !is CancellationException) {
                message.status = -1
                updateMessageDao.updateMessage(message)
            }
            throw e
        }
    }
}
