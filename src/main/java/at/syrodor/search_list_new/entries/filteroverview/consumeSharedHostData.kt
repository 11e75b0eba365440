/*
 * Pushes the filter container from the shared host data into the overview, but only when the
 * overview is the single entry on the navigator back stack.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterOverviewEntry
import unnamed.SearchNavigator3
import unnamed.SharedHostData
import unnamed.filterContainer

internal suspend fun consumeSharedHostData(
    viewModel: FilterOverviewViewModel,
    navigator: SearchNavigator3,
    sharedHostData: SharedHostData?,
) {
    val filterContainer = sharedHostData?.result?.filterContainer
    val backStack = navigator.backStack
    // The size check runs first, so last() is never called on an empty stack. A stack holding just
    // one FilterOverviewEntry passes; two entries, or one entry of another type, fails.
    val isFilterOverviewOnly = backStack.size == 1 &&
        backStack.last() is FilterOverviewEntry
    if (isFilterOverviewOnly && filterContainer != null) {
        viewModel.performAction(FilterOverviewViewModel.Action.NewFilterContainerReceived(filterContainer))
    }
}
