/*
 * Logs the connect attempt and starts the connection through the client's connector. Any Throwable
 * from connect() is only logged and never reaches the caller.
 */
package at.syrodor.chat.base.backend.websocket.core

import kotlinx.coroutines.CoroutineScope

internal class ConnectInternalAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        client.logger.log("Connect")
        try {
            client.connector.connect()
        } catch (throwable: Throwable) {
            client.logger.log("Connect error $throwable")
        }
    }
}
