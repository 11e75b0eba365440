/*
 * Sends an already-serialized request string through the connection's client, first logging it
 * under the network category unless the request is an unread counter.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.CoroutineScope
import unnamed.BaseRequest
import unnamed.Logger
import unnamed.UnreadCounter

internal class SendRequestAction(
    request: BaseRequest,
    connection: ChatWebSocketConnectionImpl,
    serialized: String,
) : suspend (CoroutineScope) -> Unit {
    internal val request: BaseRequest = request
    internal val connection: ChatWebSocketConnectionImpl = connection
    /**
     * Sent as is; the request object serves only the logging check.
     */
    internal val serialized: String = serialized

    /**
     * The log entry is written before sending, so it appears even if the send fails.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Unread counter requests are sent without being logged.
        if (request !is UnreadCounter) {
            Logger.logInfo(LogCategory.NETWORK, connection, "Send event $serialized")
        }
        (connection.client as WebSocketClientKtorImpl).send(serialized)
    }
}
