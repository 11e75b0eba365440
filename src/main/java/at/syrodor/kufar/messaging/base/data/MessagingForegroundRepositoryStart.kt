/*
 * Connects the repository's websocket client when the foreground flag is true and otherwise
 * disconnects the client's existing connection.
 */
package at.syrodor.kufar.messaging.base.data

import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketApi

class MessagingForegroundRepositoryStart(private val repository: MessagingForegroundRepository) {
    suspend operator fun invoke(isForegroundUseCase: Boolean) {
        (repository.webSocketClient as WebSocketApi).run {
            if (isForegroundUseCase) connect() else client.connection.disconnect()
        }
    }
}
