package at.syrodor.search_list_new.entries.sharedsearchlist.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.IntRef
import unnamed.SuspendFunctionFlow

class ScrollDirectionFlow(
    val upstream: SuspendFunctionFlow<Pair<Int, Int>>,
    val lastIndex: IntRef,
    val lastOffset: IntRef,
) : Flow<Boolean?> {

    /**
     * Each collection shares the given refs, so the last position carries over between collectors.
     */
    override suspend fun collect(downstream: FlowCollector<Boolean?>) {
        upstream.block(ScrollDirectionCollector(downstream, lastIndex, lastOffset))
    }
}
