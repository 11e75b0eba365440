/*
 * Computes one end time from configuration and publishes it. initialise takes the first emitted
 * sync frequency, converts it from seconds to milliseconds, applies the mapper, adds jitter, and
 * pushes the sum to the subject.
 */
package com.welredor.android.jitter

import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout
import unnamed.ConfigProvider
import unnamed.ErrorReporter

internal class JitterEndTimeProducer(
    private val endTimeSubject: io.reactivex.subjects.b<Long>,
    private val configSource: ConfigProvider,
    private val scheduler: ErrorReporter,
    private val valueMapper: (Long) -> Long,
    val jitterProvider: () -> Long,
) {
    suspend fun initialise() {
        // If no config arrives within five seconds, or an earlier step throws, 0 is used before
        // jitter. For example, 60 s with an identity mapper and jitter 500 gives 60500.
        val value =
            configSource.eventFlowAlias
                .map { config -> TimeUnit.MILLISECONDS.convert(config.syncFrequencySeconds, TimeUnit.SECONDS) }
                .map { valueMapper(it) }
                .timeout(5000L.milliseconds)
                .catch { emit(0L) }
                .map { it + jitterProvider() }
                .first()
        endTimeSubject.onNext(value)
    }
}
