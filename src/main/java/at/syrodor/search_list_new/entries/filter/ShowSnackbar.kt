package at.syrodor.search_list_new.entries.filter

import androidx.compose.material3.SnackbarHostState
import unnamed.ShowSnackbarEffect

/**
 * Suspends until the snackbar is dismissed or times out.
 */
internal suspend fun showSnackbar(snackbarHostState: SnackbarHostState, effect: ShowSnackbarEffect) {
    snackbarHostState.showSnackbar(effect.visuals)
}
