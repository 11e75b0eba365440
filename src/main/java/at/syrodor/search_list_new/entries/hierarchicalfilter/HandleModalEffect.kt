package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.a0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DismissSnackbar
import unnamed.ModalEffect
import unnamed.SnackbarHolder

internal fun handleModalEffect(
    coroutineScope: CoroutineScope,
    snackbarHostState: a0,
    effect: ModalEffect,
) {
    when (effect) {
        is SnackbarHolder -> coroutineScope.launch {
            snackbarHostState.showEffectSnackbar(effect = effect)
        }
        // Runs synchronously; only the snackbar effect needs a coroutine, since showing it
        // suspends.
        DismissSnackbar -> snackbarHostState.a()?.a()
    }
}
