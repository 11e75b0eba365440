/*
 * Immutable snapshot of a conversation's stored state: ids, ad link, unread and status data, sync
 * and oldest-message markers, plus last-message and participant info.
 */
package unnamed

import at.syrodor.chat.base.database.entities.ConversationEntity.ConversationStatus
import at.syrodor.chat.base.database.entities.ConversationEntity.Type
import java.time.ZonedDateTime

data class ConversationSummary(
    val localId: String,
    val id: String?,
    val adId: Long?,
    val unreadMessageCount: Int,
    val conversationStatus: ConversationStatus,
    val type: Type,
    val localUpdateTimestamp: ZonedDateTime,
    val lastSyncTS: String,
    val oldestMessageId: String?,
    val oldestMessageTS: ZonedDateTime?,
    val markedAsUnread: Boolean,
    val oldMessagesLoaded: Boolean,
    val lastMessage: LastMessageInfo,
    val user: ParticipantInfo,
) {
    /**
     * Output starts with ConversationEntity, not this class's name, then lists all fourteen fields
     * in declaration order; lastMessage and user print through their own toString.
     */
    override fun toString(): String =
        "ConversationEntity(localId=$localId, id=$id, adId=$adId, unreadMessageCount=$unreadMessageCount, " +
            "conversationStatus=$conversationStatus, type=$type, localUpdateTimestamp=$localUpdateTimestamp, " +
            "lastSyncTS=$lastSyncTS, oldestMessageId=$oldestMessageId, oldestMessageTS=$oldestMessageTS, " +
            "markedAsUnread=$markedAsUnread, oldMessagesLoaded=$oldMessagesLoaded, lastMessage=$lastMessage, " +
            "user=$user)"
}
