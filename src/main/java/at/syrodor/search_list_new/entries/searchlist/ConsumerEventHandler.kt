package at.syrodor.search_list_new.entries.searchlist

import unnamed.ConsumerEvent
import unnamed.RefreshAfterFilterRequest

/**
 * Handles a ConsumerEvent by triggering the matching action in SearchListViewModel.
 */
fun handleConsumerEvent(
    event: ConsumerEvent,
    viewModel: SearchListViewModel
) {
    // Only RefreshAfterFilterRequest is handled; any other ConsumerEvent is ignored.
    when (event) {
        RefreshAfterFilterRequest -> {
            viewModel.performAction(SearchListViewModel.Action.RefreshAfterFilterRequest)
        }
    }
}
