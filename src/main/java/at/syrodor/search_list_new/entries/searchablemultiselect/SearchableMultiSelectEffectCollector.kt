package at.syrodor.search_list_new.entries.searchablemultiselect

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectEffect(
    snackbarHostState: SnackbarHostState,
    effect: SearchableMultiSelectEffect
) {
    when (effect) {
        is ShowSnackbarEffect -> {
            // Launched separately because showSnackbar suspends; awaiting it here would block
            // handling of later effects.
            launch {
                showSnackbar(snackbarHostState, effect)
            }
        }
        DismissSnackbarEffect -> snackbarHostState.currentSnackbarData?.dismiss()
    }
}
