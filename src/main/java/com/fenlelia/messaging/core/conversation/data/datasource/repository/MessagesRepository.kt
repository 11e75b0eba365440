/*
 * Keeps messages in step between the API client and the local database. Each method calls the
 * server first and then writes the result through the database data source. Fetched messages go to
 * populateConversation, a read mark updates the local message, and a reply is stored as the server
 * returned it.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessagesApiClient
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest

class MessagesRepository constructor(
    private val dataSource: DatabaseDataSource,
    private val apiClient: MessagesApiClient
) {

    suspend fun getMessages(getMessageRequest: GetMessageRequest): Boolean {
        val conversationMessages = apiClient.getMessages(getMessageRequest)
        dataSource.populateConversation(conversationMessages)
        return true
    }

    suspend fun markMessageAsRead(
        token: String?,
        conversationID: String?,
        messageID: String?,
    ): Boolean {
        // The local message is marked read whatever res holds, and res is what the caller
        // receives.
        val res = apiClient.markMessageAsRead(token, conversationID, messageID)
        dataSource.updateMessageDAO.markAsRead(messageID)
        return res
    }

    suspend fun replyMessage(
        token: String?,
        message: MessageModel,
        conversationID: String,
    ): MessageModel {
        val repliedMessage = apiClient.replyMessage(token, message, conversationID)
        i("AFK1 populateMessage(${repliedMessage.text} ${repliedMessage.status})")

        // A reply that already has an id updates the existing row; one without an id goes through
        // insertOrUpdateMessage.
        if (repliedMessage.hasId()) {
            dataSource.updateMessageDAO.updateMessage(repliedMessage)
        } else {
            dataSource.insertMessageDAO.insertOrUpdateMessage(repliedMessage)
        }
        return repliedMessage
    }
}
