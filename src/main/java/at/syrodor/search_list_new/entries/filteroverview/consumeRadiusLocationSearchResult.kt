/*
 * Hands the filter from a radius location search result to the overview, then clears the stored
 * result.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.RadiusLocationSearchFilterResult
import unnamed.ResultStore

internal suspend fun consumeRadiusLocationSearchResult(
    viewModel: FilterOverviewViewModel,
    resultStore: ResultStore,
    result: RadiusLocationSearchFilterResult?,
) {
    // A null result leaves the store untouched.
    result ?: return
    viewModel.performAction(
        FilterOverviewViewModel.Action.RadiusLocationSearchResultReceived(result.filter),
    )
    resultStore.remove("key.radius_location_search")
}
