/*
 * Turns hierarchical filter effects into snackbar calls. ShowSnackbar starts a coroutine because
 * showSnackbar suspends, and DismissSnackbar closes the snackbar that is showing now.
 */
package at.syrodor.search_list_new.entries.hierarcichalfilter

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handleSnackbarEffect(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    effect: HierarchicalFilterEffect
) {
    when (effect) {
        is ShowSnackbar -> {
            scope.launch {
                snackbarHostState.showSnackbar(effect.message)
            }
        }

        DismissSnackbar -> {
            // Does nothing when no snackbar is showing.
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}
