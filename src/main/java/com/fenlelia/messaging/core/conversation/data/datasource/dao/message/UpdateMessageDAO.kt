/*
 * Changes stored message rows and the conversation preview through two DAOs. The attachment
 * methods load a message by id and pick the first attachment that passes a status filter. They set
 * a new status on that loaded object, write the whole message back and return true only if a row
 * changed. The status methods update one status column by local id or by server id. markAsSending
 * and markFailed also rewrite the conversation preview.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import timber.log.Timber

class UpdateMessageDAO internal constructor(
    private val messageDao: MessageDao,
    private val conversationDao: MessagingConversationDAO
) {

    suspend fun markAsDownloadingAttachment(attachment: Attachment, model: MessageModel): Boolean {
        val dbMessage = messageDao.getById(model.id) ?: return false
        // Attachments already at status 2 are skipped. A missing message, a null attachment list
        // or no match returns false without any write.
        val dbMessageAttachment = dbMessage.attachments
            ?.firstOrNull { it.id == attachment.id && it.status != 2 } ?: return false

        // The attachment is an element of dbMessage, so the update on the next line saves this
        // change with the whole message.
        dbMessageAttachment.status = 1
        return messageDao.update(dbMessage) > 0
    }

    suspend fun markAsErrorFetchingAttachment(attachment: Attachment, model: MessageModel): Boolean {
        val dbMessage = messageDao.getById(model.id) ?: return false
        val dbMessageAttachment = dbMessage.attachments
            ?.firstOrNull { it.id == attachment.id && it.status != 2 } ?: return false

        dbMessageAttachment.status = 3
        return messageDao.update(dbMessage) > 0
    }

    suspend fun markAsIdleIfDownloadingAttachment(attachment: Attachment, model: MessageModel): Boolean {
        val dbMessage = messageDao.getById(model.id) ?: return false
        val dbMessageAttachment = dbMessage.attachments
            ?.firstOrNull { it.id == attachment.id && it.status == 1 } ?: return false

        dbMessageAttachment.status = 4
        return messageDao.update(dbMessage) > 0
    }

    suspend fun markAsSending(model: MessageModel): Boolean {
        val res = messageDao.updateStatus(
            id = model.id,
            serverStatus = 1
        ) > 0
        // Update lastMessagePreview for conversation
        updateMessagePreview(model.conversation, model.text)
        // The result covers only the status update; the preview write runs whether or not a row
        // matched.
        return res
    }

    suspend fun markComplete(migratedId: String): Boolean {
        // Matches on server id, so a message with no such server id stays unchanged and false is
        // returned.
        return messageDao.updateStatusByServerId(
            serverId = migratedId,
            serverStatus = 2
        ) > 0
    }

    suspend fun markFailed(model: MessageModel, migratedId: String?): Boolean {
        val res = messageDao.updateStatus(
            id = model.id,
            serverStatus = -1
        ) > 0
        // Update lastMessagePreview for conversation
        updateMessagePreview(model.conversation, migratedId)
        return res
    }

    suspend fun markRead(migratedId: String): Boolean {
        return messageDao.updateStatusByServerId(
            serverId = migratedId,
            serverStatus = 3
        ) > 0
    }

    suspend fun markSendingRead(migratedId: String): Boolean {
        return messageDao.updateStatusByServerId(
            serverId = migratedId,
            serverStatus = 4
        ) > 0
    }

    suspend fun updateMessage(model: MessageModel): MessageModel {
        // The affected row count is dropped, and the same model is returned even if no row
        // matched.
        messageDao.update(model)
        model.attachments?.forEach {
            Timber.tag("MESSAGING_TAG")
            Timber.d("UPDATE MESSAGE - DATABASE - %s - STATUS - %s", it.id, it.status)
        }
        return model
    }

    suspend fun updateMessagePreview(conversationId: Long, newPreview: String?) {
        // Update lastMessagePreview for conversation
        val conversation = conversationDao.getConversation(conversationId) ?: return
        // Only conversations with a null or empty server id get a new preview; a missing
        // conversation was already skipped above.
        if (!conversation.conversationServerId.isNullOrEmpty()) {
            return
        }
        conversation.lastMessagePreview = newPreview
        conversationDao.updateConversation(conversation)
    }
}
