package at.syrodor.chat.data

import unnamed.ConnectResult

/**
 * Message sync result for [ChatCoreRepositoryImpl].
 * Delegates to MessageEventSyncer.syncMessages().
 */


suspend fun ChatCoreRepositoryImpl.getMessagesSyncResult(
    localConversationId: String,
): ConnectResult = messageEventSyncer.syncMessages(localConversationId)
