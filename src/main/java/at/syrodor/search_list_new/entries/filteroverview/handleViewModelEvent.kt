/*
 * Maps events from the filter overview view model onto navigation and host state. An event may
 * update the host view model's filter container or search result, launch login, hand a widget
 * action to the supplied callback, or push a modal destination onto the navigator back stack. Four
 * of those destinations (hierarchical, radius location, segmented and category tree) also receive
 * the filter host.
 */
package at.syrodor.search_list_new.entries.filteroverview

import at.syrodor.search_list_new.SearchHostViewModel
import androidx.activity.result.ActivityResultLauncher
import at.syrodor.search_list_new.navigation.FilterHost
import unnamed.ApplyFiltersResult
import unnamed.CategoryTreeFilterModal
import unnamed.FilterOverviewEntry
import unnamed.HierarchicalFilterModal
import unnamed.KeywordSuggestionsDestination
import unnamed.LoginEvent
import unnamed.MultiSelectFilterModalDestination
import unnamed.NavigateBackEvent
import unnamed.NewFilterContainerReceivedEvent
import unnamed.OpenCategoryTreeFilterScreen
import unnamed.OpenFilterOptions
import unnamed.OpenHierarchicalFilterScreen
import unnamed.OpenKeywordSuggestions
import unnamed.OpenSearchConfigModal
import unnamed.OpenSearchableMultiSelectModal
import unnamed.OpenSegmentedFilterModal
import unnamed.OpenSegmentedMultiSelectFilterScreen
import unnamed.OpenSingleSelectFilter
import unnamed.RadiusLocationSearchFilterModal
import unnamed.RadiusLocationSearchModal
import unnamed.SearchConfigModal
import unnamed.SearchNavigator3
import unnamed.SearchResultListDestination
import unnamed.SearchableMultiSelectModal
import unnamed.SegmentedFilterModal
import unnamed.SegmentedMultiSelectModal
import unnamed.SingleSelectFilterModal
import unnamed.WidgetNavigationActionEvent
import unnamed.filterContainer

internal suspend fun handleViewModelEvent(
    event: Any?,
    hostViewModel: SearchHostViewModel,
    navigator: SearchNavigator3,
    loginLauncher: ActivityResultLauncher<Any?>,
    processWidgetNavigation: (Any?) -> Unit,
    filterHost: FilterHost,
) {
    // The subject is untyped, so singleton events are matched by equality and the rest by type. An
    // unmatched event has no effect, and each Open branch only appends a destination to the back
    // stack.
    when (event) {
        NavigateBackEvent -> {
            // Before leaving, the filter container from the shared host result is written back to
            // the host. A missing result passes null.
            val result = hostViewModel.sharedHostData.value?.result
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(result?.filterContainer),
            )
            navigator.navigateBack()
        }

        // Starts the login flow with no input.
        LoginEvent -> loginLauncher.launch(null)
        is ApplyFiltersResult -> {
            // Marks the search result as coming from the filter screen and as new, before
            // navigation decides where it is shown.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateSearchResult(
                    searchResult = event.result,
                    fromFilterScreen = true,
                    isNewSearchResultFromFilter = true,
                ),
            )
            // When the overview is the only entry, there is no earlier screen to return to.
            val singleFilterOverviewRemains = navigator.backStack.let {
                it.size == 1 && it.last() is FilterOverviewEntry
            }
            if (singleFilterOverviewRemains) {
                // A stack of [overview] becomes [overview, result list]. A deeper stack such as
                // [result list, overview] navigates back instead.
                navigator.backStack.add(SearchResultListDestination())
            } else {
                navigator.navigateBack()
            }
        }

        is WidgetNavigationActionEvent -> processWidgetNavigation(event.action)
        is OpenHierarchicalFilterScreen ->
            navigator.backStack.add(HierarchicalFilterModal(event.filterId, filterHost))

        is NewFilterContainerReceivedEvent -> {
            // Unlike NavigateBackEvent, this only updates the host's container and does not
            // navigate.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(event.filterContainer),
            )
        }

        is OpenSearchConfigModal ->
            navigator.backStack.add(SearchConfigModal(event.arguments))

        is OpenSearchableMultiSelectModal ->
            navigator.backStack.add(SearchableMultiSelectModal(event.value))

        is RadiusLocationSearchFilterModal ->
            navigator.backStack.add(RadiusLocationSearchModal(event.arguments, filterHost))

        is OpenSegmentedFilterModal ->
            navigator.backStack.add(SegmentedFilterModal(event.segmentedFilterId, filterHost))

        is OpenSegmentedMultiSelectFilterScreen ->
            navigator.backStack.add(SegmentedMultiSelectModal(event.arguments))

        is OpenCategoryTreeFilterScreen ->
            navigator.backStack.add(CategoryTreeFilterModal(event.categoryTreeFilterId, filterHost))

        is OpenKeywordSuggestions ->
            navigator.backStack.add(KeywordSuggestionsDestination(event.value))

        is OpenSingleSelectFilter ->
            navigator.backStack.add(SingleSelectFilterModal(event.value))

        is OpenFilterOptions ->
            navigator.backStack.add(MultiSelectFilterModalDestination(event.arguments))
    }
}
