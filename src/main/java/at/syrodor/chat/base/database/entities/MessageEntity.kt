/*
 * Holds one chat message for the database layer: localConversationId ties it to its conversation,
 * while type and status classify it, and the nullable id and systemMessageParams may be absent.
 */
package at.syrodor.chat.base.database.entities

import java.time.ZonedDateTime
import unnamed.SystemMessageParams

data class MessageEntity(
    @JvmField val localId: String,
    @JvmField val id: String?,
    @JvmField val localConversationId: String,
    @JvmField val timestamp: ZonedDateTime,
    @JvmField val message: String,
    @JvmField val type: Type,
    @JvmField val status: Status,
    @JvmField val mine: Boolean,
    @JvmField val read: Boolean,
    @JvmField val systemMessageParams: SystemMessageParams?,
) {
    /**
     * Lists every field by name in declaration order, the same shape a data class's generated
     * toString produces.
     */
    override fun toString(): String =
        "MessageEntity(localId=$localId, id=$id, localConversationId=$localConversationId, " +
            "timestamp=$timestamp, message=$message, type=$type, status=$status, mine=$mine, " +
            "read=$read, systemMessageParams=$systemMessageParams)"

    enum class Type {
        TEXT,
        ATTACHMENT,
        SYSTEM_MESSAGE,
    }

    enum class Status {
        DRAFT,
        LOCALLY_CREATED,
        INCOMING,
        DELIVERED,
        INCOMING_READ,
        READ,
        ERROR,
        UNKNOWN,
    }
}
