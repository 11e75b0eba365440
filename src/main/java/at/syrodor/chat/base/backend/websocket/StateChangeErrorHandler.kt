package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorLogger

private class StateChangeErrorHandler {
    /**
     * Failures are only logged; the collector is not used.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        ErrorLogger.logger.logError(cause)
    }
}
