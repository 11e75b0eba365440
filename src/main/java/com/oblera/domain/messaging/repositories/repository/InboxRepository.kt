package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The conversation list: each page is asked of the sources in order (the database first, then the
 * API) and the sources before the one that answers are populated with it. A load tells whether it
 * brought any conversation.
 */
class InboxRepository(
    private val dataSources: List<InboxDataSource>,
    private val databaseDataSource: InboxDataSource,
    private val repositoryPattern: MessagingRepositoryPattern
) {

    val conversationListFromDatabase: Flowable<Optional<List<ConversationModel>>>
        get() = databaseDataSource.getConversationListFromDatabase()

    fun hasConversationsList(): Single<Optional<Boolean>> = databaseDataSource.hasConversationsList()

    fun initialiseConversationList(userId: String): Single<Boolean> =
        loadConversations { it.initialiseConversationList(userId) }

    fun getNewConversationList(userId: String): Single<Boolean> =
        loadConversations { it.getNewConversationList(userId) }

    fun getMoreConversationList(userId: String): Single<Boolean> =
        loadConversations { it.getMoreConversationList(userId) }

    /**
     * The conversations that the server no longer holds are removed from the database; tells
     * whether there were any.
     */
    fun checkCacheConversations(userId: String): Single<Boolean> =
        removeDeleted { it.checkConversations(userId) }

    /**
     * An empty id asks nothing and removes nothing.
     */
    fun checkCacheConversation(userId: String, conversationId: String): Single<Boolean> =
        if (conversationId.isEmpty()) Single.just(false)
        else removeDeleted { it.checkConversation(userId, conversationId) }

    /**
     * Deletes the conversation on the server and then in the database; tells whether it was
     * deleted.
     */
    fun deleteConversation(userId: String, request: ConversationRequest, pageHash: String?): Observable<Boolean> =
        repositoryPattern.executeQuery(dataSources, { it.deleteConversation(userId, request, pageHash) }) { dataSource, result: DeleteConversationDTO ->
            if (result.isDeleted) dataSource.populateRemovedConversation(userId, request, false)
        }.map { it.isDeleted }

    /**
     * Starts the conversation that the request names by its item and partner with the stored
     * message, and stores the conversation and its messages.
     */
    fun createConversation(userId: String, message: MessageModel, request: ConversationRequest, relatedAdId: String?): Observable<ConversationMessagesDTO> =
        repositoryPattern.executeQuery(dataSources, { it.createConversation(userId, message, request, relatedAdId) }) { dataSource, result: ConversationMessagesDTO ->
            dataSource.populate(result)
        }

    private fun loadConversations(query: (InboxDataSource) -> Observable<List<ConversationResult>>): Single<Boolean> =
        repositoryPattern.executeQuery(dataSources, { query(it) }) { dataSource, result: List<ConversationResult> -> dataSource.populate(result) }
            .map { it.isNotEmpty() }
            .first(false)

    private fun removeDeleted(query: (InboxDataSource) -> Observable<List<String>>): Single<Boolean> =
        repositoryPattern.executeQuery(dataSources, { query(it) }) { dataSource, result: List<String> -> dataSource.populateDeleteConversations(result) }
            .map { it.isNotEmpty() }
            .first(false)
}
