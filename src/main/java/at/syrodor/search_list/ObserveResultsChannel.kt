package at.syrodor.search_list

import androidx.camera.core.impl.z
import at.syrodor.search_list.um.SearchListEvent

// Handles every event of the results channel until the channel is closed
private suspend fun SearchListScreen.observeResultsChannel() {
    val events = resultsViewModel.events
    val iterator = z.z(events, events)
    // Suspends between events and ends only when the events channel is closed; each event is cast
    // to SearchListEvent.
    while (iterator.hasNext()) {
        SearchListEventHandler.handle(this, iterator.next() as SearchListEvent)
    }
}
