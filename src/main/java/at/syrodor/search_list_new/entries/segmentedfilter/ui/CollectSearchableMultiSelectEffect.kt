/*
 * Maps a searchable multi-select effect to snackbar work: a SnackbarVisualsWrapper is shown, and a
 * dismiss effect closes the current snackbar.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SearchableMultiSelectDismissEffect
import unnamed.SearchableMultiSelectEffect
import unnamed.SnackbarVisualsWrapper

internal suspend fun collectSearchableMultiSelectEffect(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    effect: SearchableMultiSelectEffect
) {
    when (effect) {
        is SnackbarVisualsWrapper -> coroutineScope.launch {
            // Launched so this call does not wait for showSnackbar, which suspends until the
            // snackbar goes away.
            showSearchableMultiSelectSnackbar(snackbarHostState, effect)
        }

        // Does nothing when no snackbar is showing.
        SearchableMultiSelectDismissEffect -> snackbarHostState.currentSnackbarData?.dismiss()
    }
}
