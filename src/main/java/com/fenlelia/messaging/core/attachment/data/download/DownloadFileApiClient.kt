/*
 * Downloads an attachment's file, saves it locally and records the path on the message, updating
 * the attachment's download state through the DAO before the attempt, on failure and afterwards.
 */
package com.fenlelia.messaging.core.attachment.data.download

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.attachment.download.FileManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class DownloadFileApiClient(
    private val coroutineContext: CoroutineContext,
    private val downloadFileApiRest: DownloadFileApiRest,
    private val fileWriter: FileManager,
    private val updateMessageDao: UpdateMessageDAO,
) {
    suspend fun fetchFile(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
    ): Pair<MessageModel, Attachment> {
        return withContext(coroutineContext) {
            runCatching {
                updateMessageDao.markAsDownloadingAttachment(
                    attachment = attachment,
                    model = message
                )
                // A null remotePath or contentType throws here or in the save call below, and that
                // exception ends in the error path.
                val downloadFileResponse =
                    downloadFileApiRest.getFile(userId = userId, filePath = attachment.remotePath!!)

                // use closes the response body once save returns or throws.
                val localPathResult = downloadFileResponse.use { responseBody ->
                    fileWriter.save(attachment.remotePath!!, attachment.contentType!!, responseBody.byteStream())
                }
                // No-op when attachments is null or holds no attachment with the same id.
                message.attachments?.find { it.id == attachment.id }?.configureFile(localPathResult)
                Pair(message, attachment)

            }.onFailure {
                // Cancellation escapes withContext before the outer chain, so it is neither logged
                // nor marked as error or idle.
                if (it is CancellationException) throw it
            }
        }.onFailure {
            Timber.tag("MESSAGING_TAG").e(it, "Error Fetching file")
            updateMessageDao.markAsErrorFetchingAttachment(attachment, message)
        }.also {
            // Runs after both success and non-cancellation failure; getOrThrow then returns the
            // pair or rethrows.
            updateMessageDao.markAsIdleIfDownloadingAttachment(attachment, message)
        }.getOrThrow()
    }
}
