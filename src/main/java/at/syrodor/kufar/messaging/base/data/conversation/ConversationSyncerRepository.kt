package at.syrodor.kufar.messaging.base.data.conversation

import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketApi
import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketClient
import at.syrodor.kufar.messaging.base.data.ConversationDao
import at.syrodor.kufar.messaging.base.data.ConversationStore
import ff.ConversationSyncResult
import ff.DeltaSyncResult
import java.time.ZonedDateTime
import kf.asKufarMessage

internal class ConversationSyncerRepository(
    private val webSocketClient: WebSocketApi,
    private val conversationStore: ConversationDao,
) {
    // Fetches up to 30 messages older than the given message and stores them locally
    suspend fun regularSync(
        serverConversationId: String,
        oldestMessageId: String?,
        oldestMessageTS: ZonedDateTime?,
    ): Pair<ConversationSyncResult, Boolean> {
        // True when neither an oldest message id nor an oldest timestamp was given
        val endReached = oldestMessageId == null && oldestMessageTS == null
        // Both casts throw ClassCastException if the injected api or dao is any other
        // implementation; 30 is the page size sent with the request.
        val conversationSyncResult = (webSocketClient as WebSocketClient).getMessages(serverConversationId, oldestMessageId, 30, oldestMessageTS)

        // Keys are kept as they arrive; only each value is converted before saving.
        val messages = conversationSyncResult.messages.mapValues { it.value.asKufarMessage() }

        (conversationStore as ConversationStore).saveMessages(serverConversationId, messages)

        // The flag comes from the arguments alone, not from how many messages the server returned.
        return Pair(conversationSyncResult, endReached)
    }

    // Fetches the changes since the last sync time and stores their messages locally
    suspend fun syncWithDelta(serverConversationId: String, lastConversationSyncTime: String?): DeltaSyncResult {
        // A null last sync time is passed to getDelta unchanged; the same cast rule applies here.
        val deltaSyncResult = (webSocketClient as WebSocketClient).getDelta(serverConversationId, lastConversationSyncTime)

        val messages = deltaSyncResult.messages.mapValues { it.value.asKufarMessage() }

        (conversationStore as ConversationStore).saveMessages(serverConversationId, messages)

        // The result is returned raw; only its messages were converted for storage.
        return deltaSyncResult
    }
}
