// Stand-in for the welredor segment-tracking SDK's metrics (its core has no file in the tree and the
// registry doesn't serve it): the time of each public call (by its ApiFunction), of each engine load and run and
// of each API request, the connectivity and the size of the stored query states are recorded in the
// metric table; a flush keeps what is recorded for publishing, and the publisher sends the recorded
// metrics to the metric API. There is no collection server, so sending fails through the network error
// handler and the metrics stay recorded.
package com.welredor.android.metrics

import com.welredor.android.common.Logger
import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.config.ConfigSource
import com.welredor.android.context.ClientContextProviderImpl
import com.welredor.android.engine.model.QueryState
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.db.EventDao
import com.welredor.android.identify.UserIdProviderImpl
import com.welredor.android.metrics.api.MetricApi
import com.welredor.android.metrics.db.MetricDao
import com.welredor.android.network.NetworkErrorHandlerImpl
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.MetricEntity

data class Metric(val name: String, val value: Double, val dimensions: Map<String, String> = emptyMap()) {
    companion object {
        fun engineRunTime(millis: Long) = Metric("engine_run_time", millis.toDouble())

        fun engineLoadTime(millis: Long) = Metric("engine_load_time", millis.toDouble())

        fun connectivity(isOnline: Boolean) = Metric("connectivity", if (isOnline) 1.0 else 0.0)

        fun queryStatesSize(size: Int) = Metric("query_states_size", size.toDouble())

        fun apiCallTime(function: ApiFunction, millis: Long) = Metric("api_call_time", millis.toDouble(), mapOf("function" to function.name))

        fun requestTime(path: String, millis: Long) = Metric("request_time", millis.toDouble(), mapOf("path" to path))
    }
}

interface MetricUpdater {
    fun update(copy: (SdkMetrics) -> SdkMetrics?)
}

class MetricTrackerImpl(
    private val queryStates: Observable<Map<String, QueryState>>,
    private val currentConfigSource: ConfigSource,
    private val userIdProvider: UserIdProviderImpl,
    private val segmentsStorage: RepositoryAdapter<Pair<String, Int>>,
    private val eventDao: EventDao,
    private val metricDao: MetricDao,
    private val clientContextProvider: ClientContextProviderImpl,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val metricUpdater: MetricUpdater,
    private val metricMapper: () -> Long,
    private val defaultMetricFilter: () -> Date
) {
    private val ids = AtomicLong()
    private val pending = mutableListOf<Metric>()

    fun <T> trackApiCall(name: ApiFunction, func: () -> T): T = trackTime(func) { Metric.apiCallTime(name, it) }

    fun <T> trackTime(func: () -> T, toMetric: (Long) -> Metric): T {
        val start = metricMapper()
        try {
            return func()
        } finally {
            trackMetric(toMetric(metricMapper() - start))
        }
    }

    fun trackMetric(metric: Metric) {
        synchronized(pending) { pending.add(metric) }
    }

    fun flush() {
        val metrics = synchronized(pending) { pending.toList().also { pending.clear() } }
        metrics.forEach { metricDao.insert(MetricEntity(ids.incrementAndGet(), it.name, it.value, defaultMetricFilter(), 0, it.dimensions)) }
    }

    /** Keeps the recorded metrics flowing to the table as the query states change. */
    fun tracking(): Completable = queryStates.doOnNext { flush() }.ignoreElements()
}

class MetricInterceptor(private val metricTracker: MetricTrackerImpl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return metricTracker.trackTime({ chain.proceed(request) }) { Metric.requestTime(request.url.encodedPath, it) }
    }
}

class MetricPublisher(
    private val api: MetricApi,
    private val metricDao: MetricDao,
    private val networkErrorHandler: NetworkErrorHandlerImpl,
    private val logger: Logger,
    private val configProvider: ConfigProviderImpl,
    private val datetimeFieldsEnabled: Boolean
) {
    fun publishMetrics(): Completable = metricDao.metrics()
        .filter { it.isNotEmpty() }
        .concatMapCompletable { metrics ->
            api.sendMetrics(metrics.map { metric ->
                mapOf("name" to metric.name, "value" to metric.value, "dimensions" to metric.dimensions) +
                    if (datetimeFieldsEnabled) mapOf("time" to metric.time.time) else emptyMap()
            })
                .doOnComplete { metricDao.delete(metrics) }
                .compose(networkErrorHandler.handle("publishing metrics"))
        }
}
