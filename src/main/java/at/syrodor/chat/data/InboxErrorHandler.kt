/*
 * Maps an inbox error to a failure and emits it on the collector.
 */
package at.syrodor.chat.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConnectResult

/**
 * Inbox error mapping for [ChatCoreRepositoryImpl].
 */

suspend fun ChatCoreRepositoryImpl.onInboxError(
    collector: FlowCollector<ConnectResult>,
    e: Throwable,
) {
    // Cancellation is rethrown so the coroutine stops instead of being reported as a failure.
    if (e is CancellationException) throw e
    val failure = errorHandler.map(e)
    collector.emit(failure)
}
