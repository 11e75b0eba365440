package unnamed

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState
import at.syrodor.widgets.ui.renderer.WidgetUiAction

/**
 * The seller profile screen's state, as SearchStateHolder keeps it: the skeleton or error shown
 * instead of the list, the list's pagination, the filters and the reset action of the last result,
 * the create-search-agent action that following the seller runs, the unfollow confirmation asked
 * for, the location permission rationale and whether the list is scrolled.
 */
data class SellerProfileScreenState(
    val loadingState: SearchLoadingState?,
    val errorState: ErrorState2?,
    val searchResultState: WidgetPaginationState,
    val filterContainerState: FilterContainerState?,
    val resetAllAction: SimpleActionModel?,
    val searchAgentData: Titled?,
    val unfollowConfirmationAction: WidgetUiAction.UnfollowSellerAction?,
    val showLocationPermissionRationale: Boolean,
    val isScrolled: Boolean,
)
