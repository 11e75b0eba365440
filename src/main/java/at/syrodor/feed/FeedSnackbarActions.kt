/*
 * Shows the message of a ShowSnackbar effect on the given host and suspends until that snackbar is
 * dismissed; any other effect is ignored.
 */
package at.syrodor.feed

import androidx.compose.material3.SnackbarHostState
import unnamed.ScreenEffect
import unnamed.ShowSnackbar

internal suspend fun showFeedSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: ScreenEffect
) {
    when (effect) {
        is ShowSnackbar -> snackbarHostState.showSnackbar(effect.message)
    }
}
