/*
 * Runs message operations on the IO dispatcher. New text or attachment messages and resends of
 * failed ones go through MessageSender, while status resets and deletion of failed entries go to
 * the DAOs. Each method suspends until its work completes.
 */
package at.syrodor.kufar.messaging.base.data

import at.syrodor.kufar.messaging.base.database.dao.FailedMessageDao
import at.syrodor.kufar.messaging.base.database.dao.MessageDAO
import at.syrodor.kufar.messaging.base.database.entities.MessageEntity.Status
import attachment.MessageAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessagesRepository(
        private val messageDao: MessageDAO,
        private val failedMessageDao: FailedMessageDao,
        private val messageSender: MessageSender,
) {

    suspend fun resetStatuses() {
        withContext(Dispatchers.IO) {
            messageDao.updateStatus(Status.LOCALLY_CREATED, Status.ERROR)
        }
    }

    suspend fun sendMessage(
            message: String,
            documents: List<MessageAttachment>?,
            images: List<MessageAttachment>?,
            localConversationId: String,
            isMessageTemplate: Boolean,
    ) {
        withContext(Dispatchers.IO) {
            // The message is trimmed before either branch, so "  hi " is sent as "hi".
            val msg = message.trim()
            // Null and empty lists both count as no attachments. For example, images=[] with
            // documents=null takes the text path, and only that path passes the template flag.
            if (documents.isNullOrEmpty() && images.isNullOrEmpty()) {
                messageSender.sendText(
                    localConversationId = localConversationId,
                    message = msg,
                    isMessageTemplate = isMessageTemplate,
                )
            } else {
                messageSender.sendWithAttachments(
                    localConversationId = localConversationId,
                    message = msg,
                    images = images,
                    documents = documents,
                )
            }
        }
    }

    suspend fun resendFailedMessage(messageLocalId: String) {
        withContext(Dispatchers.IO) {
            messageSender.resendMessage(messageLocalId)
        }
    }

    suspend fun deleteFailedMessage(localId: String) {
        withContext(Dispatchers.IO) {
            failedMessageDao.delete(localId)
        }
    }
}
