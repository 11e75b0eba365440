/*
 * Dispatches one report effect: snackbar effects reach the given snackbar host state, URL effects
 * go to onOpenUrl, and any other effect type falls through to CoroutineErrors.k().
 */
package at.syrodor.report_new

import androidx.compose.material3.q
import unnamed.ActionCallback
import unnamed.CoroutineErrors
import kotlinx.coroutines.CoroutineScope
import unnamed.OpenUrlEffect
import unnamed.ReportEffect
import unnamed.ShowSnackbarEffect
import kotlinx.coroutines.launch

internal suspend fun handleReportEffect(
    snackbarHostState: q,
    coroutineScope: CoroutineScope,
    onOpenUrl: ActionCallback,
    effect: ReportEffect,
) {
    when (effect) {
        is ShowSnackbarEffect -> {
            // Dismiss the snackbar currently shown before showing the new one
            snackbarHostState.a()?.dismiss()
            // Started in coroutineScope, so handleReportEffect returns without waiting for this
            // call to finish.
            coroutineScope.launch { snackbarHostState.b(effect.message) }
        }
        is OpenUrlEffect -> onOpenUrl(effect.url)
        else -> CoroutineErrors.k()
    }
}
