/*
 * Runs one call on the conversation list state when the UI state holds a scroll-to-bottom request,
 * and does nothing otherwise.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.compose

import androidx.compose.foundation.lazy.z_2
import at.syrodor.kufar.feature.messaging.ui.conversation.ConversationUiState

internal suspend fun scrollToLatestMessage(
    uiState: ConversationUiState,
    conversationListState: z_2,
) {
    if (uiState.scrollToBottomState != null) {
        z_2.f(conversationListState)
    }
}
