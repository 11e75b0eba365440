/*
 * Forwards the filter of a non-null segmented multi-select result to the callback as
 * SegmentedMultiSelectFilterResultReceived, then removes the entry stored under the segmented
 * multi-select key.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.ResultStore
import unnamed.SegmentedMultiSelectFilterResultReceived
import unnamed.SegmentedMultiSelectResult

internal class SegmentedMultiSelectResultHandler(
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: SegmentedMultiSelectResult?) {
        // A null result sends nothing and removes nothing.
        if (result != null) {
            onNewFilterResult(SegmentedMultiSelectFilterResultReceived(result.filter))
            resultStore.remove("key.segmented_multi_select")
        }
    }
}
