/*
 * Reacts to a snackbar effect: a SnackbarState is shown as a snackbar in a new coroutine, and
 * SearchSuccessState dismisses the snackbar currently on screen.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import at.syrodor.search_list_new.entries.hierarchicalfilter.showEffectSnackbar
import unnamed.SearchSuccessState
import unnamed.SnackbarItem
import unnamed.SnackbarState

internal fun handleModalEffect(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    effect: SnackbarItem,
) {
    when (effect) {
        is SnackbarState -> coroutineScope.launch {
            // Launched because showSnackbar suspends until the snackbar goes away.
            snackbarHostState.showEffectSnackbar(effect = effect)
        }
        // Nothing happens when no snackbar is showing.
        SearchSuccessState -> snackbarHostState.currentSnackbarData?.dismiss()
    }
}
