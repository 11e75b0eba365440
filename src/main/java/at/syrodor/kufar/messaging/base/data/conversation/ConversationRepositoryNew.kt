/*
 * Marks a conversation as read over the WebSocket client and tells whether a sync state is final.
 */
package at.syrodor.kufar.messaging.base.data.conversation

import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketClient

class ConversationRepositoryNew(
    private val webSocketClient: WebSocketClient
) {

    /**
     * Takes its return type from the client's markAsRead.
     */
    private suspend fun markAsReadRemote(conversationId: String) =
        webSocketClient.markAsRead(conversationId)


    // The sync has ended, either successfully or with an error.
    private fun isTerminal(currentState: ConversationSyncState): Boolean {
        return currentState == ConversationSyncState.FINISHED || currentState == ConversationSyncState.ERROR
    }
}
