/*
 * Function object that picks its behavior from the caseIndex fixed at construction and applies it
 * to its one untyped argument. Index 0 treats the argument as a String key and wraps it, together
 * with the held metrics object, in a MultiTaskCallable. Every index other than 0 expects a
 * Quintuple. For indices other than 0 and 1, the quintuple's parts are unpacked into a
 * MetricsReportAction. Each branch casts without checking, so an argument of the wrong shape
 * throws ClassCastException.
 */
package unnamed

import com.welredor.android.config.api.model.SdkConfiguration

class MetricsFunction(val metrics: com.welredor.android.metrics.a, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(paramObj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val buildExperimentCacheKey = paramObj as String
                // The callable and the held metrics object go through the shown io.reactivex
                // calls, and that result is what callers receive.
                return io.reactivex.internal.operators.single.c(MultiTaskCallable(4, metrics, buildExperimentCacheKey), 1)
                    .i(io.reactivex.schedulers.e.c)
            }
            1 -> {
                val tuple = paramObj as Quintuple
                val fourth = tuple.fourth as Int
                val fifth = tuple.fifth as Int
                val initialMetrics = com.welredor.android.metrics.b.a()
                initialMetrics.copy(
                    initialMetrics.component1(),
                    initialMetrics.component2(),
                    fifth,
                    fourth,
                    initialMetrics.component5(),
                )
                return Unit
            }
            else -> {
                // The quintuple must hold a MetricsSource, an SdkConfiguration and then three
                // Ints, in that order.
                val tuple = paramObj as Quintuple
                val source = tuple.first as MetricsSource
                val configuration = tuple.second as SdkConfiguration
                val third = tuple.third as Int
                val fourth = tuple.fourth as Int
                val fifth = tuple.fifth as Int
                // The argument order differs from the tuple order: third, configuration, metrics,
                // fourth, fifth, source.
                val reportAction = MetricsReportAction(
                    third,
                    configuration,
                    metrics,
                    fourth,
                    fifth,
                    source,
                )
                return io.reactivex.internal.operators.completable.d(reportAction, 3).j(io.reactivex.schedulers.e.c)
            }
        }
    }
}
