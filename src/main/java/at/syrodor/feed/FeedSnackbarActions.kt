package at.syrodor.feed

import androidx.compose.material3.SnackbarHostState
import unnamed.FeedEffect
import unnamed.ShowSnackbarEffect

/**
 * Suspends until the snackbar is dismissed, so effects are shown one after another.
 */
internal suspend fun showFeedSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: FeedEffect
) {
    when (effect) {
        is ShowSnackbarEffect -> snackbarHostState.showSnackbar(effect.message)
    }
}
