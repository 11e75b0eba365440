package at.syrodor.stores

import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector

class UserListModeFlow(@JvmField val upstream: Flow2<Any?>) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Maps each preferences snapshot to the user list mode Integer.
        this.upstream.collect(UserListModeCollector(collector))
        return Unit
    }
}
