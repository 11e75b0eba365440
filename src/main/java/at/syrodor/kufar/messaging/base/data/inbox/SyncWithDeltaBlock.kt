/*
 * Runs an incremental inbox sync: it gathers stored conversation ids and the saved last sync time,
 * refuses when either is missing, then asks the websocket for changes since that time.
 */
package at.syrodor.kufar.messaging.base.data.inbox

import at.syrodor.convenience.datastore.readValue
import at.syrodor.kufar.messaging.base.backend.websocket.MessagingWebSocketException
import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketApi
import messagingerrors.MissingSyncStateError

internal suspend fun InboxRepository.syncWithDeltaBlock(): InboxSyncResult {
    // Rows with a null id are skipped, so this can be empty even when rows exist.
    val allIds = conversationDao.getAllConversations()
        .mapNotNull { it.conversation.id }

    // With a null default, a missing key reaches the guard as null.
    val lastSynced = chatStore.dataStore.readValue("PREF_CHAT_LAST_SYNC_TIME", null as String?)

    // A delta sync needs known conversations and a previous sync time
    if (allIds.isEmpty() || lastSynced.isNullOrEmpty()) {
        throw (MessagingWebSocketException(MissingSyncStateError()))
    }

    val res = (webSocket as WebSocketApi).fetchDelta(
        timestamp = lastSynced,
        listId = allIds
    )
    return InboxSyncResult(res, res.payload)
}
