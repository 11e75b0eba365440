package at.syrodor.search_list_new.entries.filteroverview

import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import unnamed.CloseScreenEvent
import unnamed.ApplyFiltersResult
import unnamed.CategoryTreeFilterModal
import unnamed.FilterOverviewEntry
import unnamed.HierarchicalFilterModal
import unnamed.KeywordSuggestionsDestination
import unnamed.LauncherCallback
import unnamed.LoginRequiredEvent
import unnamed.NavigateTo
import unnamed.NewFilterContainerReceivedEvent
import unnamed.OpenCategoryTreeFilter
import unnamed.OpenHierarchicalFilterScreen
import unnamed.OpenKeywordSuggestions
import unnamed.OpenSearchConfigModal
import unnamed.OpenSearchableMultiSelectModal
import unnamed.OpenSegmentedFilterModal
import unnamed.OpenSegmentedMultiSelectModal
import unnamed.OpenSingleSelectFilter
import unnamed.RadiusLocationSearchFilterModal
import unnamed.RadiusLocationSearchModal
import unnamed.ScreenEvent
import unnamed.SearchConfigModal
import unnamed.SearchNavigator3
import unnamed.SearchResultListDestination
import unnamed.SearchableMultiSelectModal
import unnamed.SegmentedFilterModal
import unnamed.SegmentedMultiSelectModal
import unnamed.SingleSelectFilterModal
import unnamed.WidgetNavigation

/**
 * Maps each view model screen event onto host view model updates, login, widget navigation or back
 * stack changes.
 */
internal suspend fun handleViewModelEvent(
    event: ScreenEvent,
    hostViewModel: SearchHostViewModel,
    navigator: SearchNavigator3,
    loginLauncher: LauncherCallback,
    processWidgetNavigation: (String) -> Unit,
    filterHost: FilterHost,
) {
    when (event) {
        CloseScreenEvent -> {
            // The host container is reset from the shared data before leaving, and set to null
            // when no shared result exists.
            val result = hostViewModel.sharedHostData.value?.result
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(result?.toFilterContainerModel()),
            )
            // Navigates back only after the host container is updated, so the previous screen sees
            // the current state.
            navigator.navigateBack()
        }

        LoginRequiredEvent -> loginLauncher.launch(null)
        is NavigateTo -> navigator.navigate(event.value)
        is ApplyFiltersResult -> {
            // The search result is stored, and a list refresh and filter update flow requested,
            // before the navigation below.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateSearchResult(
                    searchResult = event.result,
                    fromFilterScreen = true,
                    isNewSearchResultFromFilter = true,
                ),
            )
            // A one-entry stack holding only the filter overview has nothing to go back to.
            val singleFilterOverviewRemains = navigator.backStack.let {
                it.list.size == 1 && it.last() is FilterOverviewEntry
            }
            if (singleFilterOverviewRemains) {
                // With the overview as the only entry, the result list is pushed on top instead of
                // popping the last entry.
                navigator.backStack.add(SearchResultListDestination())
            } else {
                // Otherwise the result list should lie beneath, so going back reveals it.
                navigator.navigateBack()
            }
        }

        is WidgetNavigation -> processWidgetNavigation(event.value)
        is OpenHierarchicalFilterScreen ->
            navigator.backStack.add(HierarchicalFilterModal(event.hierarchicalFilterId, filterHost))

        is NewFilterContainerReceivedEvent -> {
            // Only updates the host container here; no navigation follows.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(event.filterContainer),
            )
        }

        is OpenSearchConfigModal ->
            navigator.backStack.add(SearchConfigModal(event.value))

        is OpenSearchableMultiSelectModal ->
            navigator.backStack.add(SearchableMultiSelectModal(event.value))

        is RadiusLocationSearchFilterModal ->
            navigator.backStack.add(RadiusLocationSearchModal(event.arguments, filterHost))

        is OpenSegmentedFilterModal ->
            navigator.backStack.add(SegmentedFilterModal(event.segmentedFilterId, filterHost))

        is OpenSegmentedMultiSelectModal ->
            navigator.backStack.add(SegmentedMultiSelectModal(event.value))

        is OpenCategoryTreeFilter ->
            navigator.backStack.add(CategoryTreeFilterModal(event.value, filterHost))

        is OpenKeywordSuggestions ->
            navigator.backStack.add(KeywordSuggestionsDestination(event.value))

        is OpenSingleSelectFilter ->
            navigator.backStack.add(SingleSelectFilterModal(event.value))
    }
}
