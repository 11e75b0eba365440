/*
 * Looks up a stored message by client id first, falling back to the server message id, and reads a
 * conversation's latest message date.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

class GetMessageDAO(private val messageDao: MessageDao) {
    suspend fun execute(messageId: String?, clientId: String?): MessageModel? {
        // When both ids are given and the client id matches, the message id is never queried.
        if (clientId != null) {
            val messageEntityByClientId = messageDao.getByClientId(clientId)
            if (messageEntityByClientId != null) {
                return messageEntityByClientId
            }
        }
        return messageId?.let { messageDao.getByMessageId(it) }
    }

    suspend fun lastMessageDate(conversationId: Long): Long {
        // A conversation with no stored date yields 0.
        return messageDao.getLastMessageDate(conversationId) ?: 0L
    }
}
