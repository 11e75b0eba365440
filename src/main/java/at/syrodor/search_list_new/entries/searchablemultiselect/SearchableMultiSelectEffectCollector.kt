/*
 * Applies screen effects to a snackbar host: showing launches a coroutine, while dismissing closes
 * the current snackbar, if any, at once.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DismissSnackbar
import unnamed.ScreenEffect
import unnamed.ShowSnackbar

internal fun CoroutineScope.collectEffect(
    snackbarHostState: SnackbarHostState,
    effect: ScreenEffect
) {
    when (effect) {
        is ShowSnackbar -> {
            // Launched so this non-suspending function returns while the snackbar stays visible.
            launch {
                showSnackbar(snackbarHostState, effect)
            }
        }
        DismissSnackbar -> snackbarHostState.currentSnackbarData?.dismiss()
    }
}
