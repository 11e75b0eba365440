/*
 * Turns a snackbar effect into a snackbar: a holder shows its own visuals, and any other effect
 * only dismisses the snackbar that is showing.
 */
package at.syrodor.search_list_new.entries.filter

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SnackbarHolder
import unnamed.SnackbarEffect

internal fun handleSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    effect: SnackbarEffect
) {
    (effect as? SnackbarHolder)?.let {
        // Dismissed first so the new snackbar does not wait behind it.
        snackbarHostState.currentSnackbarData?.dismiss()
        coroutineScope.launch {
            showSnackbar(snackbarHostState, it)
        }
    } ?: run {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
