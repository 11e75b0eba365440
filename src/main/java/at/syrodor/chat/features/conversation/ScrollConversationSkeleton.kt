/*
 * Jumps the list straight to item index 25 at zero offset, without animation, suspending until the
 * jump is done.
 */
package at.syrodor.chat.features.conversation

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollConversationSkeleton(listState: LazyListState) {
    listState.scrollToItem(25, 0)
}
