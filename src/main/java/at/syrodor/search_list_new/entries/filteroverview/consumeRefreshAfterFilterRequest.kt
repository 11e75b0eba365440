package at.syrodor.search_list_new.entries.filteroverview

import unnamed.ConsumerEvent
import unnamed.RefreshAfterFilterRequest

/**
 * Turns a refresh request event into the matching view model action; other event values are
 * ignored.
 */
internal suspend fun consumeRefreshAfterFilterRequest(
    viewModel: FilterOverviewViewModel,
    event: ConsumerEvent,
) {
    when (event) {
        RefreshAfterFilterRequest -> {
            viewModel.performAction(FilterOverviewViewModel.Action.RefreshAfterFilterRequest)
        }
    }
}
