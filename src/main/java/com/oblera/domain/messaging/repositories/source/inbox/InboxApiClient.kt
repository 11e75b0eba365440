package com.oblera.domain.messaging.repositories.source.inbox

import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.dao.user.GetUserDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.ConversationDoesNotExistException
import com.oblera.domain.messaging.model.CreateConversationRequestMapper
import com.oblera.domain.messaging.repositories.mapper.CreateConversationApiMapper
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.model.dto.CreateConversationDTO
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.FetchAds
import io.reactivex.Observable

/**
 * The inbox on the messaging server: pages of conversations (newer than the newest stored one,
 * older than the user's oldest page, or the first page), the check of which stored conversations
 * the server deleted, and creating and deleting a conversation. Conversations get their ads'
 * details through FetchAds.
 */
class InboxApiClient internal constructor(
    private val getUserDAO: GetUserDAO,
    private val getPartnerDAO: GetPartnerDAO,
    private val inboxApiRest: InboxApiRest,
    private val getConversationListDAO: GetConversationListDAO,
    private val inboxParametersMapper: InboxParametersMapper,
    private val createConversationRequestMapper: CreateConversationRequestMapper,
    private val createConversationApiMapper: CreateConversationApiMapper,
    private val fetchAds: FetchAds
) : InboxDataSource {

    /**
     * Pages newer than the newest stored conversation; with none stored, the first page.
     */
    override fun getNewConversationList(userId: String): Observable<List<ConversationResult>> =
        getConversationListDAO.newestConversation().toObservable().flatMap { newest ->
            if (newest.isPresent) {
                conversationPage(userId, inboxParametersMapper.apply(newest.get().pageHash, true, true, true))
            } else {
                initialiseConversationList(userId)
            }
        }

    /**
     * The page older than the user's oldest loaded page; nothing without a stored user.
     */
    override fun getMoreConversationList(userId: String): Observable<List<ConversationResult>> {
        val user = getUserDAO.executeAtomic().orNull ?: return Observable.just(emptyList())
        return conversationPage(userId, inboxParametersMapper.apply(user.oldestPageHash, false, false, false))
    }

    override fun initialiseConversationList(userId: String): Observable<List<ConversationResult>> =
        conversationPage(userId, inboxParametersMapper.apply(null, null, false, false))

    /**
     * The server ids of the stored conversations that the server deleted (at most the first
     * MAX_CHECK_CONVERSATIONS_REQUESTED are asked about); no stored ids ask nothing.
     */
    override fun checkConversations(userId: String): Observable<List<String>> =
        checkConversations(userId, getConversationListDAO.conversationServerIds())

    override fun checkConversation(userId: String, conversationId: String): Observable<List<String>> =
        checkConversations(userId, listOf(conversationId))

    /**
     * Sends the first message of a conversation with its item and partner; a request that lacks
     * one of them fails.
     */
    override fun createConversation(
        userId: String,
        message: MessageModel,
        request: ConversationRequest,
        relatedAdId: String?
    ): Observable<ConversationMessagesDTO> {
        val itemType = request.itemType
        val itemId = request.itemId
        val partnerId = request.partnerId
        if (itemType == null || itemId == null || partnerId == null) {
            return Observable.error(ConversationDoesNotExistException.createWrongRequest(request, message, relatedAdId))
        }
        val conversationRequest = createConversationRequestMapper.apply(
            CreateConversationDTO(itemType, itemId, partnerId, message, relatedAdId))
        return inboxApiRest.createConversation(userId, conversationRequest)
            .flatMap { result -> fetchAds.executeMessages(listOf<ConversationResult>(result)) }
            .map { results -> createConversationApiMapper.apply(results, message to request) }
    }

    /**
     * Deleted when the server answers 204 No Content; a conversation that never reached the server
     * (no server id) counts as deleted without a call.
     */
    override fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        pageHash: String?
    ): Observable<DeleteConversationDTO> {
        val conversationId = conversationRequest.conversationId ?: return Observable.just(DeleteConversationDTO(true))
        return inboxApiRest.deleteConversation(userId, conversationId, pageHash)
            .map { response -> DeleteConversationDTO(response.code() == HTTP_NO_CONTENT_STATUS) }
    }

    private fun conversationPage(userId: String, options: Map<String, String>): Observable<List<ConversationResult>> =
        inboxApiRest.inboxConversationList(userId, options).flatMap { fetchAds.execute(it) }

    private fun checkConversations(userId: String, conversationIds: List<String>): Observable<List<String>> =
        if (conversationIds.isEmpty()) {
            Observable.just(emptyList())
        } else {
            inboxApiRest.checkConversations(userId, conversationIds.take(MAX_CHECK_CONVERSATIONS_REQUESTED))
                .map { it.deleteConversations }
        }

    private companion object {
        const val MAX_CHECK_CONVERSATIONS_REQUESTED = 50
        const val HTTP_NO_CONTENT_STATUS = 204
    }
}
