package at.syrodor.search_list_new.entries.searchlist

import unnamed.ActionEvent
import unnamed.SearchFilterNavigationEvent

// Forwards the filter bubble action as a navigation event.
internal class OnFilterBubbleClickEventLambda(
    private val viewModel: SearchListViewModel
) {
    suspend operator fun invoke(event: ActionEvent) {
        // emit suspends until collectors accept the event, so the caller waits on slow
        // subscribers.
        viewModel.eventFlow.emit(SearchFilterNavigationEvent(event))
    }
}
