package at.syrodor.search_history_new

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ScreenEffect
import unnamed.ShowSnackbar

/**
 * Handles snackbar effects from the search history screen.
 */
internal fun handleSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    effect: ScreenEffect,
) {
    when (effect) {
        is ShowSnackbar -> {
            // Dismiss the snackbar currently shown before showing the new one
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar is dismissed or times out, so it runs in
            // its own coroutine and the caller returns at once.
            coroutineScope.launch { 
                snackbarHostState.showSnackbar(effect.message) 
            }
        }
    }
}
