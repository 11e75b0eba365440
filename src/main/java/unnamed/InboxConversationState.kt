/*
 * Holds one conversation's display data: a required local id, a nullable server id, last message,
 * participant, unread count and flags.
 */
package unnamed

internal data class InboxConversationState(
    val localId: String,
    val serverId: String?,
    val isSelected: Boolean,
    val adInfo: AdInfo,
    val message: LastMessageState,
    val participant: ParticipantState,
    val contentDescription: String,
    val unreadMessageCount: Int,
    val isMarkedAsUnread: Boolean,
    val isSystem: Boolean,
)
