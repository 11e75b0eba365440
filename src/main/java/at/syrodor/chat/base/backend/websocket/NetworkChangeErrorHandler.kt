/*
 * Logs the given cause and emits nothing to the collector, so the error is not rethrown.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.FlowCollector
import at.syrodor.whlog.WhLogger

private class NetworkChangeErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        WhLogger.logException(cause)
    }
}
