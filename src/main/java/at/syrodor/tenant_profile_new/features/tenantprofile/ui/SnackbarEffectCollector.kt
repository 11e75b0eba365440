/*
 * Shows a SnackbarHolder effect as a snackbar, after dismissing the current one. Any other
 * SnackbarEffect does nothing.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SnackbarHolder
import unnamed.SnackbarEffect

internal suspend fun collectSnackbarEffect(
    effect: SnackbarEffect,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
) {
    when (effect) {
        is SnackbarHolder -> {
            // Replace a snackbar that is still showing with the new one
            snackbarHostState.currentSnackbarData?.dismiss()
            // Launching the call keeps the caller from waiting until the snackbar closes.
            coroutineScope.launch { snackbarHostState.showSnackbarEffect(effect) }
        }
    }
}
