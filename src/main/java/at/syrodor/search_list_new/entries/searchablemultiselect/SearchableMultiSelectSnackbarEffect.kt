/*
 * Shows the effect's message, suspending until that snackbar leaves the screen.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect

import androidx.compose.material3.SnackbarHostState
import unnamed.ShowSnackbar

internal suspend fun showSnackbar(snackbarHostState: SnackbarHostState, effect: ShowSnackbar) {
    snackbarHostState.showSnackbar(effect.message)
}
