/*
 * Turns a modal's refresh request event into a refresh action on the overview.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.ModalEvent
import unnamed.RefreshRequested

internal suspend fun consumeRefreshAfterFilterRequest(
    viewModel: FilterOverviewViewModel,
    event: ModalEvent,
) {
    // Only RefreshRequested triggers an action; every other event is ignored.
    when (event) {
        RefreshRequested -> {
            viewModel.performAction(FilterOverviewViewModel.Action.RefreshAfterFilterRequest)
        }
    }
}
