/*
 * Syncs one conversation's messages only when it is stored locally with a server id and an empty
 * lastSyncTs, and emits only a failing result.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConnectResult
import unnamed.FailureResult

/**
 * Messages flow initialisation for [ChatCoreRepositoryImpl].
 */

suspend fun ChatCoreRepositoryImpl.getMessagesFlow(
    localConversationId: String,
    collector: FlowCollector<ConnectResult>,
) {
    val conversation = conversationDao.findConversationByLocalId(localConversationId)
    if (conversation != null && conversation.serverId != null && conversation.lastSyncTs.isEmpty()) {
        // A successful result is dropped; a failure is emitted again as a new FailureResult with
        // the same errorWrapper.
        syncCoordinator.getOrStartMessageSync(localConversationId) {
            getMessagesSyncResult(localConversationId)
        }
            .takeIf { it is FailureResult }
            ?.let { collector.emit(FailureResult((it as FailureResult).errorWrapper)) }
    }
}
