/*
 * Starts a snackbar for an effect without waiting for it to finish.
 */
package at.syrodor.mytransactions_new.features.detail.ui

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.SnackbarHolder
import unnamed.SnackbarEffect

/**
 * Launches a [SnackbarEffectShower] in [coroutineScope] for a [SnackbarEffect].
 */
internal class SnackbarEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {
    suspend fun handle(effect: SnackbarEffect) {
        // This when is a statement, so SnackbarEffect subtypes other than SnackbarHolder are
        // ignored silently.
        when (effect) {
            is SnackbarHolder -> {
                // A separate coroutine lets handle return at once, while showSnackbar suspends
                // until the snackbar is dismissed.
                coroutineScope.launch {
                    SnackbarEffectShower(snackbarHostState, effect).show()
                }
            }
        }
    }
}
