/*
 * Shows a radius-location snackbar effect's message and suspends until that snackbar goes away.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import androidx.compose.material3.SnackbarHostState
import unnamed.RadiusLocationSearchEffect
import unnamed.RadiusLocationSearchSnackbarEffect

internal suspend fun showRadiusLocationSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: RadiusLocationSearchEffect
) {
    // Throws for any other effect type; after the cast, effect is smart-cast so that message can
    // be read.
    effect as RadiusLocationSearchSnackbarEffect
    snackbarHostState.showSnackbar(effect.message)
}
