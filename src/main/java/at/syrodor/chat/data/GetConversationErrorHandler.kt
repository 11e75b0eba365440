/*
 * Turns a conversation flow error into an emitted failure value, rethrowing cancellation so the
 * collecting coroutine still stops.
 */
package at.syrodor.chat.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatCoreRepositoryImpl.emitGetConversationError(collector: FlowCollector<Any>, e: Throwable) {
    if (e is CancellationException) {
        throw e
    } else {
        collector.emit(errorHandler.mapThrowable(e))
    }
}
