/*
 * Applies a ReportEffect to the UI: a snackbar effect replaces any visible snackbar, and a URL
 * effect passes its url to onOpenUrl.
 */
package at.syrodor.report

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.OpenUrlEffect
import unnamed.ReportEffect
import unnamed.ShowSnackbarEffect

internal fun handleUiEffect(
    effect: ReportEffect,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    onOpenUrl: (String) -> Unit,
) {
    when (effect) {
        is ShowSnackbarEffect -> {
            // Dismissing first lets the new message show at once instead of queuing.
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends, so it runs in the supplied scope.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(effect.visuals)
            }
        }
        is OpenUrlEffect -> onOpenUrl(effect.url)
    }
}
