/*
 * Reacts to snackbar effects. Showing a message first closes any visible snackbar, and a dismiss
 * effect closes the current one. Any other effect does nothing.
 */
package at.syrodor.search_list_new.entries.filteroverview

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DismissSnackbar
import unnamed.ShowSnackbar

internal suspend fun handleSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    effect: Any?,
) {
    when (effect) {
        is ShowSnackbar -> {
            // Dismissing first keeps the new message from waiting behind the one on screen.
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar goes away, so it is launched in the given
            // scope instead of being awaited here.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(effect.message)
            }
        }

        DismissSnackbar -> {
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}
