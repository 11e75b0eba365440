/*
 * Handles snackbar effects from the detail screen by dismissing any snackbar shown now and
 * launching the new one in the given scope. showSnackbar suspends until dismissal, so launching
 * lets this handler return at once. Only SnackbarEvent3 is acted on; other events are ignored.
 */
package at.syrodor.personalization_new.features.detail

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SnackbarEvent
import unnamed.SnackbarEvent3

// Replaces any visible snackbar with the one from the latest effect
internal class PersonalizationDetailEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val coroutineScope: CoroutineScope
) : suspend (SnackbarEvent) -> Unit {
    override suspend fun invoke(effect: SnackbarEvent) {
        when (effect) {
            is SnackbarEvent3 -> {
                // SnackbarHostState shows one snackbar at a time, so without this dismiss the new
                // one would wait in line.
                snackbarHostState.currentSnackbarData?.dismiss()
                coroutineScope.launch(
                    block = PersonalizationDetailSnackbarEffect(snackbarHostState, effect)
                )
            }
        }
    }
}
