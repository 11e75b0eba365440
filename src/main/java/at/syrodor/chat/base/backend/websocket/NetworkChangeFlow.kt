package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReadOnlyStateFlow

/**
 * Each collect call sees the current state first and later changes, minus every false value.
 */
class NetworkChangeFlow(
    val source: ReadOnlyStateFlow,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            NetworkAvailabilityFilter(
                collector = collector
            )
        )
    }
}
