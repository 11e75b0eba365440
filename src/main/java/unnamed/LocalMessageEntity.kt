/*
 * Holds one locally stored chat message, keyed by a local id with an optional second id, along
 * with its conversation, time, text, type, status and flags.
 */
package unnamed

import at.syrodor.chat.base.database.entities.MessageEntity
import java.time.ZonedDateTime

data class LocalMessageEntity(
    val localId: String,
    val id: String?,
    val localConversationId: String,
    val timestamp: ZonedDateTime,
    val message: String,
    val type: MessageEntity.Type,
    val status: MessageEntity.Status,
    val mine: Boolean,
    val read: Boolean,
    val systemMessageParams: SystemMessageParams?,
) {
    /**
     * The printed form is labelled MessageEntity and lists every property in declaration order.
     */
    override fun toString(): String =
        "MessageEntity(localId=$localId, id=$id, localConversationId=$localConversationId, " +
            "timestamp=$timestamp, message=$message, type=$type, status=$status, mine=$mine, " +
            "read=$read, systemMessageParams=$systemMessageParams)"
}
