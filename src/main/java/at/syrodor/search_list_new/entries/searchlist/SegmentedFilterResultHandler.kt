package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterContainerModel
import unnamed.HierarchicalFilterResult
import unnamed.ResultStore
import unnamed.SegmentedFilterResult
import unnamed.SegmentedFilterSelection

/**
 * A selection may ask for the hierarchical result or carry a segmented state.
 */
internal class SegmentedFilterResultHandler(
    private val latestFilterContainer: () -> FilterContainerModel?,
    private val onNewFilterResult: (FilterResultReceived) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(selection: SegmentedFilterSelection?) {
        if (selection != null) {
            val state = selection.segmentedFilterState
            val container = latestFilterContainer()
            // The hierarchical path takes priority; without a container it falls back to the
            // segmented state.
            if (selection.useHierarchical && container != null) {
                onNewFilterResult(HierarchicalFilterResult(container))
            } else if (state != null) {
                // When neither applies nothing is sent, yet the stored selection is still removed.
                onNewFilterResult(SegmentedFilterResult(state))
            }
            resultStore.remove("key.segmented_filter")
        }
    }
}
