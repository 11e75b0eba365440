/*
 * Handles a segmented filter result: a refresh reloads the filter view model from the host's
 * container, otherwise any chosen segment is forwarded; then the stored result is removed.
 */
package at.syrodor.search_list_new.entries.filter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ResultStore
import unnamed.SegmentedFilterResult

internal fun onSegmentedFilterResult(
    hostViewModel: SearchHostViewModel,
    viewModel: FilterViewModel,
    resultStore: ResultStore,
    result: SegmentedFilterResult?
) {
    result ?: return
    val container = hostViewModel.filterContainer
    // A refresh with no host container falls through to the segment branch.
    if (result.refreshFilters && container != null) {
        viewModel.performAction(FilterViewModel.Action.NewFilterContainerReceived(container))
    } else {
        result.segment?.let {
            viewModel.performAction(FilterViewModel.Action.SegmentedFilterResultReceived(it))
        }
    }
    resultStore.remove("key.segmented_filter")
}
