/*
 * Shows the holder's visuals, suspending until the snackbar is dismissed or acted on.
 */
package at.syrodor.search_list_new.entries.filter

import androidx.compose.material3.SnackbarHostState
import unnamed.SnackbarHolder

internal suspend fun showSnackbar(snackbarHostState: SnackbarHostState, effect: SnackbarHolder) {
    snackbarHostState.showSnackbar(effect.visuals)
}
