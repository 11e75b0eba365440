/*
 * Maps every value from a ConnectionEstablishedFlow to Unit, so collectors learn only that an
 * emission occurred.
 */
package at.syrodor.convenience.coroutine.flow

import at.syrodor.chat.data.ConnectionEstablishedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IgnoreDataFlow(@JvmField val source: ConnectionEstablishedFlow) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call starts its own collection of the source.
        source.collect(DataIgnoringCollector(collector))
    }
}
