package unnamed

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState

/**
 * The search result list screen's state, as SearchListStore keeps it: the skeleton or error shown
 * instead of the list, the top and sub headers, the filters and their bubbles, whether the
 * create-search-agent button and the bubbles are expanded, the location permission dialog, the url
 * that reloads the list, the reset and create-search-agent actions, and the list's pagination.
 */
data class SearchListState(
    val loadingState: SearchLoadingState?,
    val isPullToRefreshing: Boolean,
    val errorState: ErrorState2?,
    val topHeaderState: Labeled3?,
    val subHeaderState: SubHeaderState?,
    val filterContainer: FilterContainerState?,
    val filterBubbleContainer: FilterBubbleContainer?,
    val isCreateSearchAgentButtonExpanded: Boolean,
    val isFilterBubblesVisible: Boolean,
    val showLocationPermissionDeniedDialog: Boolean,
    val reloadUrl: String,
    val resetAllAction: ResetAllActionState?,
    val onCreateSearchAgentAction: Titled?,
    val widgetPaginationState: WidgetPaginationState,
)
