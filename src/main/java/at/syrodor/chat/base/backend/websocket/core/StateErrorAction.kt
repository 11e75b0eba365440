/*
 * Logs an error from the WebSocket state flow to ErrorLogger.instance under NETWORK, with the same
 * message as NetworkErrorAction.
 */
package at.syrodor.chat.base.backend.websocket.core

import at.syrodor.whlog.LogCategory

import kotlinx.coroutines.flow.FlowCollector

import logging.ErrorLogger

internal class StateErrorAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        ErrorLogger.instance.log(LogCategory.NETWORK, client.logger, throwable, "Chat WebSocket error")
    }
}
