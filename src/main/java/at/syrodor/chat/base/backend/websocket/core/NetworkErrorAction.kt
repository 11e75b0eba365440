/*
 * Reports an error from the chat WebSocket flow to ErrorLogger.instance under the NETWORK
 * category, passing along the client's logger.
 */
package at.syrodor.chat.base.backend.websocket.core

import at.syrodor.whlog.LogCategory

import kotlinx.coroutines.flow.FlowCollector

import logging.ErrorLogger

internal class NetworkErrorAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        ErrorLogger.instance.log(LogCategory.NETWORK, client.logger, throwable, "Chat WebSocket error")
    }
}
