/*
 * Immutable list item for one conversation, with an optional server id and last message plus
 * unread and sync state.
 */
package unnamed

data class ConversationModel(
    val localId: ConversationLocalId,
    val serverId: ConversationServerId?,
    val ad: AdModel,
    val partnerUser: PartnerUserModel,
    val lastMessage: Message2?,
    val unseenCount: Int,
    val markedAsUnread: Boolean,
    val lastSyncTimestamp: String,
    val isSystem: Boolean,
) : ListItem
