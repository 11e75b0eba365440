/*
 * Asynchronously resets the selection, socket state and open conversation, then publishes the
 * cleared state.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox.data

import at.syrodor.kufar.messaging.base.backend.websocket.core.WebSocket
import kotlinx.coroutines.launch

internal fun InboxForm.clearForm() {
    scope.launch {
        selectedConversationIds.clear()
        webSocketState = WebSocket.State.CREATED
        conversation = null
        conversationId = null

        // Emitted last, so the snapshot includes every reset.
        stateFlow.emit(
            InboxFormUpdate(currentState())
        )
    }
}
