/*
 * Shows the visuals of a searchable multi-select snackbar effect and suspends until that snackbar
 * goes away.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import androidx.compose.material3.SnackbarHostState
import unnamed.ScreenEffectWrapper
import unnamed.SnackbarVisualsWrapper

internal suspend fun showSearchableMultiSelectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: ScreenEffectWrapper
) {
    // Any wrapper other than SnackbarVisualsWrapper makes this cast throw.
    snackbarHostState.showSnackbar((effect as SnackbarVisualsWrapper).visuals)
}
