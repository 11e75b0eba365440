/*
 * Shows a snackbar with the visuals carried by each ShowSnackbarEvent passed in.
 */
package at.syrodor.personalization_new.features.list

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ShowSnackbarEvent

internal class SnackbarEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {
    operator fun invoke(effect: ShowSnackbarEvent) {
        when (effect) {
            is ShowSnackbarEvent -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine and invoke returns at once.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(effect.visuals)
                }
            }
        }
    }
}
