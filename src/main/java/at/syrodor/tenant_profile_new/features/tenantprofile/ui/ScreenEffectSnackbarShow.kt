/*
 * Shows the wrapper's visuals on this host, suspending until the snackbar is dismissed.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import androidx.compose.material3.SnackbarHostState
import unnamed.SnackbarVisualsWrapper

internal suspend fun SnackbarHostState.showScreenEffectSnackbar(effect: SnackbarVisualsWrapper) {
    showSnackbar(effect.visuals)
}
