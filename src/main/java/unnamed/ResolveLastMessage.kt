package unnamed

import at.syrodor.chat.base.database.entities.ConversationEntity

/**
 * Chooses the last message to keep when an incoming conversation is merged into this stored row.
 * With [keepNewerStored] set (the incoming row reports unread messages), a stored last message
 * newer than the incoming one is kept; otherwise the incoming last message is taken.
 */
fun ConversationEntity.resolveLastMessage(
    incoming: LastMessageEmbedded,
    keepNewerStored: Boolean
): LastMessageEmbedded {
    val storedTimestamp = lastMessage.timestamp ?: return incoming
    val incomingTimestamp = incoming.timestamp ?: return if (keepNewerStored) lastMessage else incoming
    return if (keepNewerStored && storedTimestamp.isAfter(incomingTimestamp)) lastMessage else incoming
}
