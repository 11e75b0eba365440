/*
 * Starts a new coroutine on the given scope for each snackbar effect and returns its Job, so the
 * caller does not wait while showSnackbar suspends until the message is dismissed.
 */
package at.syrodor.chat.features.conversation.new_

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun handleEffect(
    scope: CoroutineScope,
    effect: ConversationEffect,
    snackbarHostState: SnackbarHostState,
) = when (effect) {
    is ShowSnackbar -> scope.launch { snackbarHostState.showSnackbar(effect.message) }
}
