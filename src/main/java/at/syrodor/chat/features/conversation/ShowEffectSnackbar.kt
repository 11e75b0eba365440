/*
 * Shows the snackbar visuals carried by an effect, suspending until dismissed; any effect that is
 * not a SnackbarVisualsWrapper makes the cast throw.
 */
package at.syrodor.chat.features.conversation

import androidx.compose.material3.SnackbarHostState
import unnamed.ScreenEffectWrapper
import unnamed.SnackbarVisualsWrapper

internal suspend fun showEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: ScreenEffectWrapper,
) {
    val snackbarVisualsWrapper = effect as SnackbarVisualsWrapper
    snackbarHostState.showSnackbar(snackbarVisualsWrapper.visuals)
}
