/*
 * Passes the requested index and an offset derived from the viewport height to the list state,
 * then sends one action through the callback held in the ref.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.compose

import androidx.compose.foundation.lazy.z_2
import androidx.compose.runtime.w2_2
import at.syrodor.kufar.feature.messaging.ui.conversation.ConversationUiState
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationUiAction

internal suspend fun scrollToSelectedMessage(
    uiState: ConversationUiState,
    conversationListState: z_2,
    smallSpacingPx: Float,
    onUiActionRef: w2_2<(ConversationUiAction) -> Unit>,
) {
    // With no index, neither the list call nor the action happens.
    val targetIndex = uiState.scrollToIndex ?: return
    val viewportBottom = conversationListState.j().m
    val viewportTop = conversationListState.j().q
    val viewportHeight = viewportBottom - viewportTop
    // The negative of the viewport height less the spacing, which is truncated to whole pixels: a
    // 1000 px viewport with 8.7 px spacing gives -(1000 - 8) = -992.
    val verticalOffset = -(viewportHeight - smallSpacingPx.toInt())
    conversationListState.l(targetIndex, verticalOffset)
    onUiActionRef.value(ConversationUiAction.d)
}
