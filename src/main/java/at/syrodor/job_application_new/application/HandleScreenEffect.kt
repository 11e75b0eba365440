/*
 * Turns a screen effect into UI feedback, where a snackbar request replaces any snackbar already
 * on screen.
 */
package at.syrodor.job_application_new.application

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import unnamed.ScreenEffect
import unnamed.ShowSnackbar
import kotlinx.coroutines.launch

internal fun handleScreenEffect(effect: ScreenEffect, snackbarHostState: SnackbarHostState, coroutineScope: CoroutineScope) {
    when (effect) {
        is ShowSnackbar -> {
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar leaves, so it runs in the given scope.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(effect.message)
            }
        }
    }
}
