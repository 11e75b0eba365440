/*
 * Exposes the state flow so collectors receive only states whose inForeground flag is set.
 */
package at.syrodor.tracking.segment

import unnamed.Flow
import unnamed.FlowCollector
import unnamed.ReadOnlyStateFlow

class SegmentSettingsFlow(
    val source: ReadOnlyStateFlow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(EnabledFilterCollector(collector))
    }
}
