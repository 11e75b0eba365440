/*
 * Emits an in-progress state, then passes the conversation's id, ad id, buyer id, last message id
 * and last update to the remote source's syncConversation; a failed result is logged as a network
 * error and followed by an error state.
 */
package at.syrodor.kufar.messaging.base.data.conversation

import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.FlowCollector
import qf.Conversation
import tl.Logger

class SyncConversationAction(
    private val flow: FlowCollector<ConversationSyncState>,
    private val syncer: ConversationSyncer,
    private val conversation: Conversation
) {

    suspend operator fun invoke(): Boolean {
        // sync conversation

        flow.emit(ConversationSyncState.IN_PROGRESS)

        val syncResult = syncer.remoteSource.syncConversation(
            conversation.id,
            conversation.adId,
            conversation.buyerId,
            conversation.lastMessageId,
            conversation.lastUpdated
        )

        syncResult.exceptionOrNull()?.let {
            Logger.instance.logError(LogCategory.NETWORK, syncer, it, "Conversation sync failed")
            flow.emit(ConversationSyncState.ERROR)
            // True only on failure; success returns false without emitting any completion state.
            return true
        }

        return false
    }
}
