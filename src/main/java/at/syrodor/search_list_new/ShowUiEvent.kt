/*
 * showSnackbar suspends until the snackbar is dismissed or its action is taken, so the calling
 * coroutine waits that long.
 */
package at.syrodor.search_list_new

import androidx.compose.material3.SnackbarHostState
import kotlin.NoWhenBranchMatchedException

/**
 * Shows a snackbar for a one-time message event.
 */
internal suspend fun showUiEvent(
    snackbarHostState: SnackbarHostState,
    event: UiEvent,
) {
    // Only ShowMessage is handled; any other event type throws.
    when (event) {
        is ShowMessage -> snackbarHostState.showSnackbar(message = event.message)
        else -> throw NoWhenBranchMatchedException()
    }
}
