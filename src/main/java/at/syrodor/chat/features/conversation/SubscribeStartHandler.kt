package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.FlowCollector

/** Emits `null` before the upstream flow delivers its first value. */
internal class SubscribeStartHandler<T> : suspend (FlowCollector<T?>) -> Unit {
    /**
     * The null arrives before any upstream value, so collectors can tell "not loaded yet" apart
     * from a real value.
     */
    override suspend fun invoke(collector: FlowCollector<T?>) {
        collector.emit(null)
    }
}
