/*
 * Routes segmented filter results to host state, the result store and navigation. Both stored
 * results share the key "key.segmented_filter" and are put before close(). A changed filter stores
 * true with null filterValues, while Apply stores false with the applied values.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import at.syrodor.search_list_new.SearchHostViewModel
import navigation.NavigationRoute
import navigation.Navigator
import unnamed.ResultStore

internal fun Navigator.collectSegmentedFilterResult(
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    result: SegmentedFilterNavigationResult
) {
    when (result) {
        // Closes without storing anything.
        Dismiss -> close()
        is FilterChanged -> {
            hostViewModel.performAction(SearchHostViewModel.Action.UpdateFilterContainer(result.filterContainer))
            resultStore.put(
                SegmentedFilterResult(isFilterChanged = true, filterValues = null),
                "key.segmented_filter"
            )
            close()
        }
        is Apply -> {
            resultStore.put(
                SegmentedFilterResult(isFilterChanged = false, filterValues = result.filterValues),
                "key.segmented_filter"
            )
            close()
        }
        is OpenFilters -> navigationHandler.navigate(NavigationRoute(result.route))
    }
}
