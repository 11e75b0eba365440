package at.syrodor.search_list_new.entries.filteroverview

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ResultStore
import unnamed.SegmentedFilterHostResult

/**
 * Either reloads the whole host container or applies just the segmented filter, never both; the
 * key is consumed in every non-null case.
 */
internal suspend fun consumeSegmentedFilterResult(
    viewModel: FilterOverviewViewModel,
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    result: SegmentedFilterHostResult?,
) {
    result ?: return
    val filterContainer = hostViewModel.filterContainer
    when {
        // A new container takes precedence; if the host has none, the check falls through to the
        // segmented filter branch.
        result.isNewFilterContainer && filterContainer != null -> {
            viewModel.performAction(FilterOverviewViewModel.Action.NewFilterContainerReceived(filterContainer))
        }
        result.segmentedFilter != null -> {
            viewModel.performAction(FilterOverviewViewModel.Action.SegmentedFilterResultReceived(result.segmentedFilter))
        }
    }
    resultStore.remove("key.segmented_filter")
}
