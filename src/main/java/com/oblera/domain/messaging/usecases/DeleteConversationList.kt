package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.BulkDeleteConversationEvent
import io.reactivex.Observable

/**
 * Deletes the conversations of the inbox's bulk selection, one delete request each (as a single
 * conversation is deleted), tracks them once as a bulk delete under the given request id and then
 * empties the selection. Emits true when every conversation was deleted.
 */
class DeleteConversationList(
    private val messagingAgent: MessagingAgent,
    private val bulkSelection: BulkSelection,
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel,
    private val trackerManager: TrackerManager
) {

    fun execute(bulkRequestId: String, allSelected: Boolean): Observable<Boolean> =
        bulkSelection.conversationList()
            .take(1)
            .map { it.orElse(listOf()) }
            .doOnNext { conversations -> trackBulkDelete(bulkRequestId, conversations, allSelected) }
            .flatMapIterable { it }
            .concatMap { conversationRequestFromConversationModel.execute(it) }
            .concatMap { messagingAgent.deleteConversation(it, null) }
            .all { it }
            .toObservable()
            .doOnComplete { bulkSelection.removeConversationList() }

    private fun trackBulkDelete(bulkRequestId: String, conversations: List<ConversationModel>, allSelected: Boolean) {
        trackerManager.trackEvent(
            BulkDeleteConversationEvent(
                bulkRequestId = bulkRequestId,
                conversationListIds = conversations.mapNotNull { it.conversationServerId },
                numberOfConversations = conversations.size,
                allSelected = allSelected
            )
        )
    }
}
