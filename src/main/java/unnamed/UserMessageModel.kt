/*
 * Holds one chat message with its local and optional server id, conversation, text, time,
 * direction, attachments and status.
 */
package unnamed

import at.syrodor.models_new.chat.MessageStatus
import java.time.ZonedDateTime

data class UserMessageModel(
    val localId: MessageLocalId,
    val serverId: MessageServerId?,
    val localConversationId: LocalConversationId,
    override val text: String,
    override val timestamp: ZonedDateTime,
    val incoming: Boolean,
    val attachments: List<String>,
    val attachmentsCount: Int,
    val status: MessageStatus,
) : Message2 {
    /**
     * For Message2, id returns localId and sender returns serverId, which can be null.
     */
    override val id: MessageLocalId
        get() = localId
    override val sender: MessageServerId?
        get() = serverId
}
