package at.syrodor.search_list_new.entries.searchlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import unnamed.EmptyMessage
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarEvent

/**
 * The when is exhaustive over SnackbarEvent, so a new subtype must get a branch here.
 */
suspend fun handleSnackbarEvent(
    event: SnackbarEvent,
    snackbarHostState: SnackbarHostState,
    listState: LazyListState
) {
    /*
     * SnackbarEvent covers two cases:
     *
     * 1) Display an actual snackbar (ShowSnackbarEvent)
     * 2) A UI action on the list state that is not a snackbar (EmptyMessage)
     */

    when (event) {
        is ShowSnackbarEvent -> {
            /*
             * Case 1:
             * Display a snackbar with the given message.
             */
            snackbarHostState.showSnackbar(event.visuals)
        }

        // EmptyMessage is compared as a single object, so no message is read in this branch.
        EmptyMessage -> {
            /*
             * Case 2:
             * Not a snackbar; acts on the list state instead.
             */
            listState.scrollToItem(0)
        }
    }
}
