/*
 * Wraps the Long given by trackTime into an engine load time metric.
 */
package com.welredor.android.engine

import com.welredor.android.metrics.Metric

internal object LoadTimeToMetric : Function1<Long, Metric> {
    override fun invoke(p1: Long) = Metric.engineLoadTime(p1)
}
