/*
 * Turns a search history event into a call on one of three navigation callbacks supplied by the
 * caller, passing the event's fields straight through.
 */
package at.syrodor.search_history_new

import unnamed.NavigateBack
import unnamed.NavigateToCreateAlert
import unnamed.NavigateToSearch
import unnamed.SearchHistoryEvent

/**
 * Handles navigation events from the search history screen.
 */
internal fun handleNavigationEvent(
    event: SearchHistoryEvent,
    onNavigateBack: () -> Unit,
    onNavigateToSearch: (url: String, verticalId: Int) -> Unit,
    onNavigateToCreateAlert: (
        pageTitle: String,
        desc: String,
        url: String,
        propertyCounterType: Int,
        filterList: Any?
    ) -> Unit,
) {
    // For NavigateToCreateAlert, the event's verticalId fills the callback's propertyCounterType
    // parameter.
    when (event) {
        // NavigateBack is matched by equality rather than by type, and carries no data to pass on.
        NavigateBack -> onNavigateBack()
        is NavigateToSearch -> 
            onNavigateToSearch(event.url, event.verticalId)
        is NavigateToCreateAlert -> 
            onNavigateToCreateAlert(
                event.title,
                event.description,
                event.url,
                event.verticalId,
                event.filterList
            )
    }
}
