/*
 * Immutable summary of a conversation's last message, including whether it was incoming; its id
 * may be null.
 */
package unnamed

import at.syrodor.chat.features.conversation.state.MessageStatus

internal data class LastMessageState(
    val id: String?,
    val text: String,
    val time: String,
    val attachmentCount: Int,
    val status: MessageStatus,
    val incoming: Boolean,
)
