/*
 * Maps a radius-location effect to snackbar work: a snackbar effect is shown, and a dismiss effect
 * closes the current snackbar.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RadiusLocationSearchDismissEffect
import unnamed.RadiusLocationSearchEffect
import unnamed.RadiusLocationSearchSnackbarEffect

internal suspend fun collectRadiusLocationEffect(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    effect: RadiusLocationSearchEffect
) {
    when (effect) {
        is RadiusLocationSearchSnackbarEffect -> coroutineScope.launch {
            // Launched rather than awaited because showSnackbar suspends until the snackbar goes
            // away, which would otherwise hold up the caller.
            showRadiusLocationSnackbar(snackbarHostState, effect)
        }

        // Does nothing when no snackbar is showing.
        RadiusLocationSearchDismissEffect -> snackbarHostState.currentSnackbarData?.dismiss()
    }
}
