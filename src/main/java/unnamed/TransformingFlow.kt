/*
 * A Flow of Any that, on each collect, makes the upstream emit into a collector built from the
 * downstream collector and the transform. The constructor's mode fixes which builder is used for
 * every collection of this instance.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that collects the upstream through one of several operator collectors, chosen by [mode].
 */
class TransformingFlow<T, R>(
    private val upstream: Flow<T>,
    private val transform: (parameter1: T, parameter2: List<R>, parameter3: Int?) -> Any,
    private val mode: Int
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        when (mode) {
            0 -> {
                // A fresh BooleanRef is made per collect call, so no flag state carries from one
                // collection into the next. Only mode 0 passes such a ref.
                val received = Ref.BooleanRef()
                upstream.collect(kotlinx.coroutines.flow.m(received, collector, transform))
            }
            1 -> {
                upstream.collect(kotlinx.coroutines.flow.r(collector, transform))
            }
            2 -> {
                upstream.collect(kotlinx.coroutines.flow.x(collector, transform))
            }
            else -> {
                // Any mode other than 0, 1 or 2, negatives included, goes to the builder from the
                // paging package.
                upstream.collect(androidx.paging.x(collector, transform))
            }
        }
    }
}
