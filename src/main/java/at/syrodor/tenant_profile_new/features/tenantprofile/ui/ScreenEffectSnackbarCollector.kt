/*
 * Shows a SnackbarVisualsWrapper effect as a snackbar and dismisses any snackbar already on screen
 * first. Any other wrapper type does nothing.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ScreenEffectWrapper
import unnamed.SnackbarVisualsWrapper

internal suspend fun collectScreenEffectSnackbar(
    effect: ScreenEffectWrapper,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
) {
    when (effect) {
        is SnackbarVisualsWrapper -> {
            // Replace a snackbar that is still showing with the new one
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar goes away, so it runs in its own coroutine
            // and this function returns at once.
            coroutineScope.launch { snackbarHostState.showScreenEffectSnackbar(effect) }
        }
    }
}
