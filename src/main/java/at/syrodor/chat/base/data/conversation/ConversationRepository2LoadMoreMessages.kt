/*
 * Extension on ConversationSyncer that requests an older page of messages for one conversation
 * from its remote source. It reports progress and failure as ConversationSyncState values on the
 * given collector. A failure is logged as a network error, emits ERROR_PAGINATION and returns
 * true; a success returns false.
 */
package at.syrodor.chat.base.data.conversation

import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLog
import at.syrodor.chat.base.data.conversation.Conversation

// Returns true when loading failed and the error state was emitted.
suspend fun ConversationSyncer.loadMoreMessages(
    flow: FlowCollector<ConversationSyncState>,
    conversation: Conversation
): Boolean {
    // Sent before the request, so this is the first state collectors see; on success no later
    // state is emitted here.
    flow.emit(ConversationSyncState.PAGINATION_PROGRESS)
    // The page position comes from the conversation's offset and syncKey. The success payload is
    // dropped, and only the Boolean flag reaches callers.
    return remoteSource.loadMoreMessages(
        id = conversation.reference.id,
        chatType = conversation.chatType,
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
                message = "Loading more messages failed"
            )
            flow.emit(ConversationSyncState.ERROR_PAGINATION)
            true
        }
    )
}
