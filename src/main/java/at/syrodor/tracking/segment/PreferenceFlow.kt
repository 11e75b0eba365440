/*
 * Exposes the source's flow so the collector receives only true values, each routed through
 * TrueFilterCollector.
 */
package at.syrodor.tracking.segment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowSource

class PreferenceFlow(
    val source: FlowSource,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.flow.collect(TrueFilterCollector(collector))
    }
}
