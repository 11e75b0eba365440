package at.syrodor.mytransactions_new.features.detail.ui

import androidx.compose.material3.SnackbarHostState

import unnamed.SnackbarHolder
import unnamed.SnackbarEffect

/**
 * Shows a single snackbar for a [SnackbarEffect]. Suspends on the [SnackbarHostState], so it is
 * launched in a coroutine by [SnackbarEffectHandler].
 */
internal class SnackbarEffectShower(
    private val snackbarHostState: SnackbarHostState,
    private val effect: SnackbarEffect,
) {
    suspend fun show() {
        // The cast throws if any other SnackbarEffect subtype is passed; only the handler below
        // creates this class, after checking the type.
        snackbarHostState.showSnackbar((effect as SnackbarHolder).visuals)
    }
}
