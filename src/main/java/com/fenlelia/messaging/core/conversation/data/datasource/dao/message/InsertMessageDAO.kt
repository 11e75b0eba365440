/*
 * Stores a message by updating the row that shares its client id, or else inserting a new row, and
 * returns the stored row read back from the database.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

class InsertMessageDAO internal constructor(
    private val messageDao: MessageDao,
    private val conversationDao: MessagingConversationDAO
) {
    suspend fun insertOrUpdateMessage(message: MessageModel): MessageModel? {
        // Update yields null when the client id is null or matches no row, which falls through to
        // insert.
        return updateMessage(message) ?: insertMessage(message)
    }

    suspend fun insertMessage(message: MessageModel): MessageModel? {
        val messageId = messageDao.insert(message)
        // Reads back the stored row by the id that insert returned.
        val messageEntity = messageDao.getById(messageId)
        val conversation = conversationDao.getConversation(message.conversation)
        // A conversation with initialized status 2 is reset to 0 once a message is stored
        if (conversation?.initializedStatus == 2) {
            conversation.initializedStatus = 0
            conversationDao.updateConversation(conversation)
        }
        return messageEntity
    }

    suspend fun updateMessage(message: MessageModel): MessageModel? {
        message.clientId?.let {
            return messageDao.getByClientId(it)?.let {
                // Copies the stored row's id onto the message so the update targets that row.
                message.id = it.id
                messageDao.update(message)
                messageDao.getById(message.id)
            }
        } ?: return null
    }
}
