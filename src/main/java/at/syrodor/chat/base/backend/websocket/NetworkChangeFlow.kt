/*
 * Exposes the source StateFlow as a Flow emitting only true values; because StateFlow collection
 * never completes, collecting this suspends until cancelled.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NetworkChangeFlow(
    val source: StateFlow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            NetworkAvailabilityFilter(
                collector = collector
            )
        )
    }
}
