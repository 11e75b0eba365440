/*
 * Sends an update event to the list state and a snackbar event's visuals to the snackbar host
 * state; any other event does nothing.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import androidx.compose.foundation.lazy.b
import androidx.compose.material3.a0

import unnamed.LazyListEvent
import unnamed.SnackbarVisualsWrapper
import unnamed.UpdateListState

suspend fun handleLazyListEvent(
    event: LazyListEvent,
    listState: b,
    snackbarHostState: a0
) {
    when (event) {
        UpdateListState -> b.k(listState)
        is SnackbarVisualsWrapper -> {
            snackbarHostState.b(event.visuals)
        }
    }
}
