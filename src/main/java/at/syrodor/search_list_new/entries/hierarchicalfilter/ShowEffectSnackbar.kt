/*
 * Shows a snackbar from a SnackbarState effect's visuals and suspends until the snackbar is
 * dismissed.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.SnackbarHostState
import unnamed.SnackbarItem
import unnamed.SnackbarState

internal suspend fun SnackbarHostState.showEffectSnackbar(
    effect: SnackbarItem,
) {
    // Throws ClassCastException unless effect is a SnackbarState.
    val snackbarMessage = (effect as SnackbarState).visuals
    // The returned SnackbarResult is ignored.
    showSnackbar(snackbarMessage)
}
