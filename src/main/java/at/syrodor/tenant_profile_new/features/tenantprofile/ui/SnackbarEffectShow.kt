/*
 * Shows the holder's visuals, suspending until this snackbar is dismissed or times out.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import androidx.compose.material3.SnackbarHostState
import unnamed.SnackbarHolder

internal suspend fun SnackbarHostState.showSnackbarEffect(effect: SnackbarHolder) {
    showSnackbar(effect.visuals)
}
