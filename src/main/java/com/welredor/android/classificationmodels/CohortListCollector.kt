package com.welredor.android.classificationmodels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.QueryStates
import unnamed.segments

/**
 * A `FlowCollector` implementation that maps a [QueryStates] value to a list of segments.
 */
class CohortListCollector(
    @JvmField val downstream: FlowCollector<List<String>>,
) : FlowCollector<QueryStates> {
    /**
     * Forwards every emitted value straight away, so the collector keeps no state between
     * emissions.
     */
    override suspend fun emit(value: QueryStates) {
        downstream.emit(value.segments())
    }
}
