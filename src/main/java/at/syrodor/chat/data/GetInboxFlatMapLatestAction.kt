/*
 * Emits the active conversations with their ads, in inbox order, into the collector, or nothing
 * when showRelatedAd is false.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.database.entities.ConversationEntity.ConversationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun ChatCoreRepositoryImpl.getInboxFlatMapLatestAction(collector: FlowCollector<Any>, showRelatedAd: Boolean) {
    val conversationFlow = if (showRelatedAd) {
        messageDao.getAllConversationsWithAdOrderedByInboxOrder(ConversationStatus.ACTIVE)
    } else {
        // An empty flow completes at once, so the collector receives no items.
        emptyFlow()
    }
    collector.emitAll(conversationFlow)
}
