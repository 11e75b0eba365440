// Stand-in for the welredor segment-tracking SDK's metric table (its core has no file in the tree and the
// registry doesn't serve it; see WelredorDb): the recorded metrics until they are published.
package com.welredor.android.metrics.db

import com.welredor.android.common.room.InMemoryTable
import io.reactivex.Observable
import unnamed.MetricEntity

class MetricDao : InMemoryTable<MetricEntity>() {
    fun insert(metric: MetricEntity) = update { it.add(metric) }

    fun metrics(): Observable<List<MetricEntity>> = observe()

    fun delete(metrics: List<MetricEntity>) = update { it.removeAll(metrics) }
}
