/*
 * Wraps the inbox REST client with local DAO lookups to do several things: check which stored
 * conversations the server reports as deleted, create and delete conversations, and fetch pages of
 * the conversation list. Each list fetch follows the same steps. It builds a query through
 * pageQueryBuilder, calls inboxConversationList, and converts the returned conversations with
 * conversationResultSource. getNewConversationList falls back to initialiseConversationList when
 * no conversation is stored. Creation reads the user and partner from DAOs, maps them into a
 * request, posts it, and then maps the single response back together with the original message and
 * request.
 */
package com.fenlelia.messaging.core.inbox.data.datasource

import com.fenlelia.messaging.core.common.data.database.dao.user.UserDao
import com.oblera.domain.messaging.exceptions.ConversationDoesNotExistException
import com.fenlelia.messaging.core.common.data.repositories.source.ConversationResultSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.PartnerDao
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.CreateConversationDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.mapper.CreateConversationApiMapper
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.CreateConversationRequestMapper
import kotlin.coroutines.e_2
import kotlinx.coroutines.flow.first

/**
 * Holds no mutable state of its own. All local data comes from the DAOs and all network calls go
 * through inboxApiRest.
 */
class InboxApiClient internal constructor(
    private val userDao: UserDao,
    private val partnerDao: PartnerDao,
    private val inboxApiRest: InboxApiRest,
    private val conversationDao: ConversationDao,
    private val pageQueryBuilder: e_2,
    private val createConversationRequestMapper: CreateConversationRequestMapper,
    private val createConversationApiMapper: CreateConversationApiMapper,
    private val conversationResultSource: ConversationResultSource,
) {
    suspend fun checkConversations(
        subject: String,
        ids: List<String>,
    ): List<String> {
        // An empty id list returns at once, so no network call is made.
        if (ids.isEmpty()) {
            return emptyList()
        }
        // Only the first MAX_CHECK_CONVERSATIONS_REQUESTED ids are sent. For example, with 120 ids
        // only ids 0 to 49 are checked and the other 70 are never reported. A null
        // deletedConversations field becomes an empty list.
        return inboxApiRest
            .checkConversations(
                subject,
                ids.take(MAX_CHECK_CONVERSATIONS_REQUESTED),
            ).deletedConversations ?: emptyList()
    }

    /**
     * Collects the server ids of every stored conversation and drops null or empty ones, so
     * conversations without a server id are never sent. The overload it calls still applies the
     * 50-id cap.
     */
    suspend fun checkConversations(subject: String): List<String> =
        checkConversations(
            subject = subject,
            ids =
                conversationDao
                    .getAllConversations()
                    .mapNotNull { conversation -> conversation.conversationServerId?.takeIf { it.isNotEmpty() } },
        )

    suspend fun createConversation(
        token: String,
        message: MessageModel,
        request: ConversationRequest,
        subject: String,
    ): ConversationMessagesDTO {
        // This check runs before any DAO or network access, so a request that fails it never
        // reaches the server.
        if (request.hasNoItemTypeItemIdAndPartnerId) {
            throw ConversationDoesNotExistException.createWrongRequest(request, message, subject)
        }
        // The nested !! lets unwrap itemType, itemId and partnerId in turn. A null in any of them
        // throws NullPointerException.
        return request.itemType!!.let { itemType ->
            request.itemId!!.let { itemId ->
                request.partnerId!!.let { partnerId ->
                    val user = userDao.getUser()
                    // first() suspends until the partner flow emits, then takes only that first
                    // value and ignores any later ones.
                    val partner = partnerDao.getPartner(request).first()
                    val conversationDTO = createConversationRequestMapper.apply(
                        CreateConversationDTO(
                            itemType = itemType,
                            itemId = itemId,
                            partnerId = partnerId,
                            messageModel = message,
                            partnerModel = partner,
                            userModel = user,
                            subject = subject,
                        ),
                    )
                    // The token is used only for this network call. The DAO reads above it do not
                    // use it.
                    val response = inboxApiRest.createConversation(token, conversationDTO)
                    // Wraps the single response in a list so that the same conversion used for
                    // list fetches applies here. The API mapper then also receives the message and
                    // request as a pair.
                    conversationResultSource.toConversationResults(listOf(response)).let {
                        createConversationApiMapper.apply(
                            conversationResult = it,
                            inputParameters = message to request,
                        )
                    }
                }
            }
        }
    }

    suspend fun deleteConversation(
        subject: String,
        request: ConversationRequest,
        language: String?,
    ): DeleteConversationDTO {
        // When the request has no conversationId, nothing is sent to the server and success is
        // reported.
        request.conversationId
            ?.let { conversationId ->
                inboxApiRest.deleteConversation(subject, conversationId, language).let {
                    // Success means status 204 only. A 200 response, for example, yields
                    // DeleteConversationDTO(false).
                    return DeleteConversationDTO(it.code() == HTTP_NO_CONTENT_STATUS)
                }
            }
            ?: kotlin.run {
                return DeleteConversationDTO(true)
            }
    }

    /**
     * With no stored user this returns an empty list without a network call. Otherwise the query
     * is built from the user's oldestPageHash.
     */
    suspend fun getMoreConversationList(subject: String): List<ConversationResult> =
        userDao
            .getUser()
            ?.let { user ->
                // Query for the page older than the oldest one already loaded
                pageQueryBuilder
                    .a(
                        user.oldestPageHash,
                        false,
                        false,
                        false,
                    ).let { query ->
                        inboxApiRest
                            .inboxConversationList(
                                subject,
                                query,
                            ).conversationApiResultList
                            ?.conversations
                            .orEmpty()
                            .let {
                                // A null conversationApiResultList or null conversations field has
                                // already become an empty list here, so the converter always
                                // receives a non-null list.
                                conversationResultSource.toConversationResults(it)
                            }
                    }
            }
            ?: emptyList()

    /**
     * The query is built from the pageHash of the last stored conversation. An empty conversation
     * store switches to a full initial load instead of returning nothing.
     */
    suspend fun getNewConversationList(subject: String): List<ConversationResult> =
        conversationDao
            .getLastConversation()
            ?.let { conversation ->
                // Query for pages newer than the last stored conversation
                pageQueryBuilder
                    .a(
                        conversation.pageHash,
                        true,
                        true,
                        true,
                    ).let { query ->
                        inboxApiRest
                            .inboxConversationList(
                                subject,
                                query,
                            ).conversationApiResultList
                            ?.conversations
                            .orEmpty()
                            .let {
                                conversationResultSource.toConversationResults(it)
                            }
                    }
            }
            ?: initialiseConversationList(
                subject = subject,
            )

    /**
     * Passes null for both leading arguments instead of a stored page hash, so this works even
     * when the local store is empty.
     */
    suspend fun initialiseConversationList(subject: String): List<ConversationResult> =
        pageQueryBuilder
            .a(
                null,
                null,
                false,
                false,
            ).let { query ->
                inboxApiRest
                    .inboxConversationList(
                        subject,
                        query,
                    ).conversationApiResultList
                    ?.conversations
                    .orEmpty()
                    .let {
                        conversationResultSource.toConversationResults(it)
                    }
            }

    companion object {
        /**
         * Caps how many conversation ids a single checkConversations request carries.
         */
        private const val MAX_CHECK_CONVERSATIONS_REQUESTED = 50
        private const val HTTP_NO_CONTENT_STATUS = 204
    }
}
