/*
 * Scrolls the list so that the first attachment whose URL equals the given id sits at the top.
 */
package at.syrodor.chat.features.conversation.compose.components

import androidx.compose.foundation.lazy.LazyListState
import unnamed.ChatAttachment

suspend fun scrollToFirstErroredAttachment(
    attachments: List<ChatAttachment>,
    state: LazyListState,
    firstErroredAttachmentId: String,
) {
    val idx = attachments.indexOfFirst { it.getUrl() == firstErroredAttachmentId }

    // When nothing matches, indexOfFirst gives -1 and the list stays where it is.
    if (idx >= 0) {
        state.scrollToItem(idx, 0)
    }
}
