/*
 * Pairs each InboxApiClient call with a DatabaseDataSource write, so remote results are stored
 * locally before being returned. The three list loads share one shape: fetch, store with
 * populateConversations, report whether anything came back. Checks feed
 * populateDeleteConversations, creation stores the whole response and returns its first message,
 * and deletion touches the local store only after a successful remote call.
 */
package com.fenlelia.messaging.core.inbox.data

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.inbox.data.datasource.InboxApiClient

class InboxRepository(
    private val apiClient: InboxApiClient,
    private val databaseDataSource: DatabaseDataSource
) {

    suspend fun checkCacheConversation(userId: String, conversationId: String): Boolean {
        // No conversation id means there is nothing to check remotely
        val conversations = if (conversationId.isEmpty()) {
            emptyList()
        } else {
            apiClient.checkConversations(userId, listOf(conversationId))
        }
        // Runs even when the list is empty, so an empty conversationId still reaches the data
        // source, with no entries, and the method returns false.
        databaseDataSource.populateDeleteConversations(
            deleteConversations = conversations
        )
        return conversations.isNotEmpty()
    }

    suspend fun checkCacheConversations(userId: String) {
        val conversations = apiClient.checkConversations(userId)
        databaseDataSource.populateDeleteConversations(deleteConversations = conversations)
    }

    suspend fun createConversation(
        userId: String,
        tempMessage: MessageModel,
        request: ConversationRequest,
        accessToken: String
    ): MessageModel {
        val response = apiClient.createConversation(
            userId = userId,
            tempMessage = tempMessage,
            request = request,
            accessToken = accessToken
        )
        databaseDataSource.populateConversation(conversationMessages = response)
        // first() throws NoSuchElementException if the response has no messages; otherwise the
        // first is returned after the whole response is stored.
        return response.messages.first()
    }

    suspend fun deleteConversation(
        userId: String,
        request: ConversationRequest,
        accessToken: String
    ): DeleteConversationDTO {
        val response = apiClient.deleteConversation(
            userId = userId,
            request = request,
            accessToken = accessToken
        )
        // A failed remote delete leaves the local conversation in place; the response is returned
        // either way for the caller to check.
        if (response.isSuccess) {
            databaseDataSource.deleteConversation(request)
        }
        return response
    }

    suspend fun getMoreConversationList(userId: String): Boolean {
        // run makes the fetched list the receiver, so isNotEmpty reports whether this page had any
        // conversations after storing it.
        return apiClient.getMoreConversationList(userId).run {
            databaseDataSource.populateConversations(conversations = this)
            isNotEmpty()
        }
    }

    suspend fun getNewConversationList(userId: String, ): Boolean {
        return apiClient.getNewConversationList(userId).run {
            databaseDataSource.populateConversations(conversations = this)
            isNotEmpty()
        }
    }

    suspend fun initialiseConversationList(userId: String): Boolean {
        return apiClient.initialiseConversationList(userId).run {
            databaseDataSource.populateConversations(conversations = this)
            isNotEmpty()
        }
    }
}
