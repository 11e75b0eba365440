/*
 * Collects the wrapped upstream flow through UserLoggedInFlowCollector, so the collector receives
 * the current login state in place of each upstream value.
 */
package at.syrodor

import unnamed.Flow
import unnamed.FlowCollector
import unnamed.WrappedFlow

class AppStartupFlow(
    val source: WrappedFlow,
    val app: App,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.upstream.collect(UserLoggedInFlowCollector(collector, app))
    }
}
