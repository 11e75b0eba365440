package at.syrodor.chat.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Map messages list collector for [ChatCoreRepositoryImpl].
 *
 * Maps each upstream value via the provided converter before emitting it downstream.
 */

class MessageListMapCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val converter: (T) -> R,
) : FlowCollector<T> {
    /**
     * The converter runs in the collecting coroutine; if it throws, the whole upstream collection
     * stops.
     */
    override suspend fun emit(value: T) {
        downstream.emit(converter(value))
    }
}
