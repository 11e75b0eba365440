/*
 * Extension on ConversationSyncer that runs a full sync of one conversation through its remote
 * source. It reports the outcome as ConversationSyncState values on the given collector. A failure
 * is logged as a network error, emits ERROR and returns true; a success returns false and emits
 * nothing further.
 */
package at.syrodor.chat.base.data.conversation

import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLog
import at.syrodor.chat.base.data.conversation.Conversation

// Returns true when the sync failed and the error state was emitted.
suspend fun ConversationSyncer.syncConversation(
    flow: FlowCollector<ConversationSyncState>,
    conversation: Conversation
): Boolean {
    // IN_PROGRESS is emitted before the request, so it is always the first state a collector gets
    // from this call.
    flow.emit(ConversationSyncState.IN_PROGRESS)
    // Unlike loadMoreMessages, this call also sends adId and conversationMid along with the paging
    // offset and syncKey. Any success value is ignored.
    return remoteSource.syncConversation(
        id = conversation.reference.id,
        adId = conversation.adId,
        chatType = conversation.chatType,
        conversationMid = conversation.conversationMid,
        offset = conversation.offset,
        syncKey = conversation.syncKey
    ).fold(
        onSuccess = {
            false
        },
        onFailure = {
            AppLog.instance.error(
                category = LogCategory.NETWORK,
                source = this,
                throwable = it,
                message = "Conversation sync failed"
            )
            flow.emit(ConversationSyncState.ERROR)
            true
        }
    )
}
