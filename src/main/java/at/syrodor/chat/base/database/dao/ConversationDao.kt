/*
 * Stores conversations and merges incoming copies into stored ones. upsert finds a stored match
 * through findExisting, which tries the local id, then the server id, then the ad and user pair.
 * With no match it inserts the new entity as it is. With a match it writes a merge that keeps
 * stored local state. These default bodies open no transaction of their own.
 */
package at.syrodor.chat.base.database.dao

import at.syrodor.chat.base.database.entities.ConversationEntity
import unnamed.resolveLastMessage

interface ConversationDao {
    suspend fun findByLocalId(localId: String): ConversationEntity?

    suspend fun findById(serverId: String): ConversationEntity?

    suspend fun update(conversation: ConversationEntity)

    suspend fun insert(conversation: ConversationEntity)

    suspend fun deleteByIds(ids: List<String>)

    // Deletes every conversation with a server id that is not contained in the given ids.
    suspend fun deleteAllExcept(ids: List<String>)

    suspend fun upsert(conversation: ConversationEntity): ConversationEntity {
        val existing = findExisting(
            conversation.localId,
            conversation.id,
            conversation.adId,
            conversation.user.id
        )

        return if (existing != null) {
            // The stored entity resolves the last message from the incoming one and from whether
            // the incoming unread count is above zero.
            val lastMessage = existing.resolveLastMessage(conversation.lastMessage, conversation.unreadMessageCount > 0)
            // Keeping the stored localId makes the update hit the same row. For example, an
            // incoming blank lastSyncTs with a stored value keeps the stored value, and
            // oldMessagesLoaded always comes from the stored entity.
            val merged = conversation.copy(
                localId = existing.localId,
                lastSyncTs = conversation.lastSyncTs.ifBlank { existing.lastSyncTs },
                oldestMessageId = conversation.oldestMessageId ?: existing.oldestMessageId,
                oldestMessageTs = conversation.oldestMessageTs ?: existing.oldestMessageTs,
                oldMessagesLoaded = existing.oldMessagesLoaded,
                lastMessage = lastMessage,
            )

            update(merged)

            merged
        } else {
            insert(conversation)

            // A new conversation is returned unchanged, with no merge.
            conversation
        }
    }

    suspend fun findLocalConversation(adId: Long, userId: Long): ConversationEntity?

    suspend fun findExisting(
        localId: String?,
        serverId: String?,
        adId: Long?,
        userId: Long?
    ): ConversationEntity? {
        // The first key that finds a row wins. A null or unmatched key falls through to the next
        // one.
        if (localId != null) {
            findByLocalId(localId)?.let { return it }
        }
        if (serverId != null) {
            findById(serverId)?.let { return it }
        }
        // The ad and user lookup runs only when both ids are given.
        return if (adId != null && userId != null) {
            findLocalConversation(adId, userId)
        } else {
            null
        }
    }
}
