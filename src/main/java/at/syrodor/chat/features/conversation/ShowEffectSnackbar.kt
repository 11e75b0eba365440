package at.syrodor.chat.features.conversation

import androidx.compose.material3.SnackbarHostState
import unnamed.SnackbarVisualsWrapper
import unnamed.UiEffect

internal suspend fun showEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: UiEffect,
) {
    // Throws ClassCastException for any effect that is not a SnackbarVisualsWrapper.
    val snackbarVisualsWrapper = effect as SnackbarVisualsWrapper
    snackbarHostState.showSnackbar(snackbarVisualsWrapper.visuals)
}
