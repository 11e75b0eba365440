/*
 * Routes a screen effect to the UI: a snackbar effect is shown in a new coroutine on the receiving
 * scope, so this call never suspends.
 */
package at.syrodor.chat.features.conversation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ScreenEffectWrapper
import unnamed.SnackbarVisualsWrapper

internal fun CoroutineScope.collectUiEffect(
    snackbarHostState: SnackbarHostState,
    effect: ScreenEffectWrapper,
) {
    when (effect) {
        is SnackbarVisualsWrapper -> launch { showEffectSnackbar(snackbarHostState, effect) }
    }
}
