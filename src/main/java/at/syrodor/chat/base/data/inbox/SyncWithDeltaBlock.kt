/*
 * Requests changes since the saved last-sync time for every stored conversation that has a chat
 * id.
 */
package at.syrodor.chat.base.data.inbox

import at.syrodor.chat.base.backend.websocket.ChatWebSocketException
import at.syrodor.convenience.datastore.DataStoreUtils
import model.EmptySyncState

private suspend fun InboxRepository.syncWithDeltaBlock(): SyncDeltaResult {
    val chatIds = dao.getConversationsInTransaction().mapNotNull {
        it.conversation.chatId
    }
    val lastSync = DataStoreUtils.getString(chatStore.store, "PREF_CHAT_LAST_SYNC_TIME", null)

    // With no chat ids or no saved time there is nothing to delta against, so it throws.
    if (chatIds.isEmpty() || lastSync.isNullOrEmpty()) {
        throw ChatWebSocketException(EmptySyncState())
    }

    val result = webSocket.syncSince(chatIds, lastSync)
    return SyncDeltaResult(result, result.payload)
}
