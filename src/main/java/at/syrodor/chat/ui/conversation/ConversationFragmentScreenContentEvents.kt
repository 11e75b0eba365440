/*
 * Shows a snackbar for each ShowSnackbarEvent; the call suspends until the snackbar is dismissed
 * or acted on, so the collecting coroutine handles one event at a time.
 */
package at.syrodor.chat.ui.conversation

import androidx.compose.material3.SnackbarHostState
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationScreenEvent
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ShowSnackbarEvent

internal class ConversationFragmentScreenContentEvents(
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke(event: ConversationScreenEvent) {
        val result = when(event) {
            is ShowSnackbarEvent -> snackbarHostState.showSnackbar(event.message)
        }
    }
}
