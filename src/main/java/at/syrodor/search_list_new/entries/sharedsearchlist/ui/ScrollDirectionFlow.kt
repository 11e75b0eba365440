/*
 * A Flow that passes each upstream (offset, index) pair through ScrollDirectionCollector and emits
 * the resulting direction or null.
 */
package at.syrodor.search_list_new.entries.sharedsearchlist.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.IntRef

class ScrollDirectionFlow(
    val upstream: Flow<Pair<Int, Int>>,
    val lastIndex: IntRef,
    val lastOffset: IntRef,
) : Flow<Boolean?> {

    override suspend fun collect(downstream: FlowCollector<Boolean?>) {
        // Every collect reuses the same IntRef cells, so a new collection starts from the last
        // position seen before.
        upstream.collect(ScrollDirectionCollector(downstream, lastIndex, lastOffset))
    }
}
