/*
 * Holds one stored conversation as a plain data class: a local id beside an optional server id,
 * unread and sync markers, the paging state for older messages, and two nested enums that classify
 * it.
 */
package at.syrodor.chat.base.database.entities

import java.time.ZonedDateTime
import unnamed.LastMessageEmbedded
import unnamed.UserEmbedded

/**
 * A row of the Conversations table; the last message and the other participant are stored as
 * embedded columns (last_message_*, participant_*).
 */
data class ConversationEntity(
    @JvmField val localId: String,
    @JvmField val id: String?,
    @JvmField val adId: Long?,
    @JvmField val unreadMessageCount: Int,
    @JvmField val conversationStatus: ConversationStatus,
    @JvmField val type: Type,
    @JvmField val localUpdateTimestamp: ZonedDateTime,
    @JvmField val lastSyncTs: String,
    @JvmField val oldestMessageId: String?,
    @JvmField val oldestMessageTs: ZonedDateTime?,
    @JvmField val markedAsUnread: Boolean,
    @JvmField val oldMessagesLoaded: Boolean,
    @JvmField val lastMessage: LastMessageEmbedded,
    @JvmField val user: UserEmbedded,
) {
    /**
     * Prints every constructor field in declaration order, including the embedded last message and
     * user, whose own toString decides how they appear; the labels spell lastSyncTs and
     * oldestMessageTs with a capital TS.
     */
    override fun toString(): String =
        "ConversationEntity(localId=$localId, id=$id, adId=$adId, unreadMessageCount=$unreadMessageCount, " +
            "conversationStatus=$conversationStatus, type=$type, localUpdateTimestamp=$localUpdateTimestamp, " +
            "lastSyncTS=$lastSyncTs, oldestMessageId=$oldestMessageId, oldestMessageTS=$oldestMessageTs, " +
            "markedAsUnread=$markedAsUnread, oldMessagesLoaded=$oldMessagesLoaded, lastMessage=$lastMessage, " +
            "user=$user)"

    /**
     * The value kept in conversationStatus.
     */
    enum class ConversationStatus {
        ACTIVE,
        LOCALLY_CREATED,
        LOCALLY_DELETED,
        UNKNOWN,
    }

    /**
     * The value kept in type; SYSTEM and SYSTEM_WITH_AD are separate constants, so a when over
     * this enum must handle both.
     */
    enum class Type {
        COMMON,
        SYSTEM,
        SYSTEM_WITH_AD,
        UNKNOWN,
    }
}
