/*
 * Wraps a preferences flow so that each upstream snapshot is emitted again as the current user
 * list mode integer.
 */
package at.syrodor.stores

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserListModeFlow(@JvmField val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        this.upstream.collect(UserListModeCollector(collector))
        return Unit
    }
}
