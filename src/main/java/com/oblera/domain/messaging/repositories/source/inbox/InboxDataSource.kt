/*
 * Contract shared by inbox sources for fetching conversation lists, reading them from the
 * database, and creating and deleting conversations. Every member has a default: Observable calls
 * complete with no items, database reads return Optional.emptyFlowable or Optional.emptySingle,
 * and populate-style methods do nothing. An implementation overrides only the calls it serves and
 * inherits empty results for the rest, which is why unused-parameter warnings are suppressed.
 */
package com.oblera.domain.messaging.repositories.source.inbox

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

@Suppress("UNUSED_PARAMETER")
interface InboxDataSource {
    fun getNewConversationList(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    fun getMoreConversationList(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    fun checkConversations(userId: String): Observable<List<String>> = Observable.empty()

    /**
     * Even for a single conversation id, the result type is a list of strings, the same as for
     * checkConversations.
     */
    fun checkConversation(userId: String, conversationId: String): Observable<List<String>> = Observable.empty()

    fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>> = Optional.emptyFlowable()

    fun getSingleConversationsListFromDatabase(): Single<Optional<List<ConversationModel>>> = Optional.emptySingle()

    fun hasConversationsList(): Single<Optional<Boolean>> = Optional.emptySingle()

    fun initialiseConversationList(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    /**
     * populate is overloaded, taking either a whole list of results or one conversation's messages
     * DTO.
     */
    fun populate(conversationList: List<ConversationResult>) {}

    fun populate(dto: ConversationMessagesDTO) {}

    /**
     * relatedAdId is nullable, so a conversation can be created without a related ad.
     */
    fun createConversation(
        userId: String,
        message: MessageModel,
        request: ConversationRequest,
        relatedAdId: String?
    ): Observable<ConversationMessagesDTO> = Observable.empty()

    /**
     * pageHash is nullable here and is passed through to implementations unchanged.
     */
    fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        pageHash: String?
    ): Observable<DeleteConversationDTO> = Observable.empty()

    /**
     * hasToUndoDelete lets one method record either a removal or its undo.
     */
    fun populateRemovedConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        hasToUndoDelete: Boolean
    ) {
    }

    fun populateDeleteConversations(conversationIdList: List<String>) {}
}
