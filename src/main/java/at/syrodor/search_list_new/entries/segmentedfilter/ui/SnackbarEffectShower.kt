package at.syrodor.search_list_new.entries.segmentedfilter.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import unnamed.SnackbarEffect
import unnamed.SnackbarHolder

/**
 * Shows the snackbar described by [effect] via [SnackbarHostState.showSnackbar].
 *
 * @param snackbarHostState the Material3 snackbar host state
 * @param effect the snackbar effect to display (must be [SnackbarHolder])
 */
internal class SnackbarEffectShower(
    private val snackbarHostState: SnackbarHostState,
    private val effect: SnackbarEffect,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only launched for SnackbarHolder effects
        val visuals = (effect as SnackbarHolder).visuals
        // Suspends until the snackbar is dismissed or times out, so it runs in its own coroutine.
        snackbarHostState.showSnackbar(visuals)
    }
}
