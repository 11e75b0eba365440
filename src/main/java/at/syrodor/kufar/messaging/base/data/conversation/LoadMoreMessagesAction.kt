/*
 * Emits a pagination-progress state, then passes the conversation's id, last update and last
 * message id to the remote source's loadOlderMessages; a failed result is logged and followed by a
 * pagination error state.
 */
package at.syrodor.kufar.messaging.base.data.conversation

import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.FlowCollector
import qf.Conversation
import tl.Logger

class LoadMoreMessagesAction(
    private val flow: FlowCollector<ConversationSyncState>,
    private val syncer: ConversationSyncer,
    private val conversation: Conversation
) {

    suspend operator fun invoke(): Boolean {
        flow.emit(ConversationSyncState.PAGINATION_PROGRESS)
        val loadResult = syncer.remoteSource.loadOlderMessages(
            conversation.id,
            conversation.lastUpdated,
            conversation.lastMessageId
        )

        loadResult.exceptionOrNull()?.let {
            Logger.instance.logError(LogCategory.NETWORK, syncer, it, "Loading more messages failed")
            flow.emit(ConversationSyncState.ERROR_PAGINATION)
            // True marks a failure whose error state is already emitted; success returns false and
            // emits nothing more here.
            return true
        }

        return false
    }
}
