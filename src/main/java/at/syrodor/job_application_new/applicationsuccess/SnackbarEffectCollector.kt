/*
 * Reacts to a screen effect by replacing any visible snackbar with the effect's message.
 */
package at.syrodor.job_application_new.applicationsuccess

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ScreenEffect
import unnamed.ShowSnackbar

internal fun collectSnackbarEffect(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    effect: ScreenEffect,
) {
    when (effect) {
        is ShowSnackbar -> {
            // Dismiss the snackbar currently shown before showing the new one
            snackbarHostState.currentSnackbarData?.dismiss()
            // Launched in the given scope because showing a snackbar suspends until it is
            // dismissed or times out, so the caller is not held up.
            coroutineScope.launch {
                showSnackbarEffect(snackbarHostState, effect)
            }
        }
    }
}
