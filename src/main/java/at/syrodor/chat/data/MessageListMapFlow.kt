package at.syrodor.chat.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map messages list flow for [ChatCoreRepositoryImpl].
 *
 * A custom Flow implementation that delegates to MessageListMapCollector for transformation.
 */

class MessageListMapFlow<T, R>(
    private val upstream: Flow<T>,
    private val converter: (T) -> R,
) : Flow<R> {
    /**
     * Each collect starts a new upstream collection, so the converter runs lazily, once per value
     * per collector.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(MessageListMapCollector(collector, converter))
    }
}
