/*
 * Maps an error raised while messages are observed to a failure and emits it on the collector.
 */
package at.syrodor.chat.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConnectResult

/**
 * Messages error mapping for [ChatCoreRepositoryImpl].
 */

suspend fun ChatCoreRepositoryImpl.onMessagesError(
    collector: FlowCollector<ConnectResult>,
    error: Throwable,
) {
    // Cancellation is rethrown rather than emitted as a failure.
    if (error is CancellationException) throw error
    val failure = errorHandler.map(error)
    collector.emit(failure)
}
