/*
 * Shows a snackbar for a ShowSnackbar effect and ignores every other effect.
 */
package at.syrodor.reasons_new.soldreasons

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ScreenEffect
import unnamed.ShowSnackbar

internal fun showSnackbarOnEffect(
    effect: ScreenEffect,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope
) {
    when (effect) {
        is ShowSnackbar -> {
            // Dismisses any snackbar still shown, so the new message replaces it instead of
            // waiting behind it.
            snackbarHostState.currentSnackbarData?.dismiss()

            // showSnackbar suspends until the snackbar closes, so it runs in the given scope.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(effect.message)
            }
        }
    }
}
