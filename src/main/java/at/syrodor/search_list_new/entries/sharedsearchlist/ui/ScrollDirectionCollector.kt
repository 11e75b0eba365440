/*
 * Turns a stream of (offset, index) scroll positions into scroll directions. The previous position
 * is kept in two IntRef cells that are passed in from ScrollDirectionFlow.
 */
package at.syrodor.search_list_new.entries.sharedsearchlist.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.IntRef

class ScrollDirectionCollector(
    val downstream: FlowCollector<Boolean?>,
    val lastIndex: IntRef,
    val lastOffset: IntRef,
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        // Each pair holds the offset first and the index second.
        val (offset, index) = value
        // true while scrolling up, false while scrolling down, null if the position did not change
        val direction = if (lastIndex.element == index && lastOffset.element == offset) {
            null
        } else if (lastIndex.element != index) {
            // A change of index decides the direction. For example, index 5 then 3 gives true, and
            // 3 then 5 gives false.
            lastIndex.element > index
        } else {
            // With the same index, only the offset decides. For example, offset 40 then 10 gives
            // true.
            lastOffset.element >= offset
        }
        // The stored position is updated before every emit, including null ones.
        lastIndex.element = index
        lastOffset.element = offset
        downstream.emit(direction)
    }
}
