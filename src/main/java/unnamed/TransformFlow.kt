package unnamed

import kotlin.jvm.internal.Ref

/**
 * Flow that collects [upstream] through a collector which holds this flow, the last seen
 * element and the downstream collector.
 */
class TransformFlow<T, R>(
    private val upstream: Flow<T>,
    private val transform: (T) -> R,
    private val action: suspend (R) -> Unit
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // A fresh cache per collect call keeps concurrent collections from sharing state.
        val incomingCache = Ref.ObjectRef<Any?>()
        // Marks that nothing has been received yet
        incomingCache.element = FlowSymbols.MISSING

        // The collector carries this flow, the shared cache and the downstream collector, so each
        // element can be compared with or stored as the last one seen.
        upstream.collect(kotlinx.coroutines.flow.c(this, incomingCache, collector))
    }
}
