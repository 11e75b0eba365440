/*
 * Keeps a conversation's locally stored messages in step with the server by fetching pages or
 * deltas through the ChatWebSocketApi dependency and writing them with Room. syncMessages and
 * loadMoreMessages first wait, up to conversationTimeoutMs, for the conversation to appear in
 * ChatLocalStore, and they need it to have a serverId. Each perform method fetches a response and
 * hands it to its matching apply method. The apply method maps the messages to entities, then
 * upserts them and updates the conversation row's sync or pagination fields inside one database
 * transaction. Any apply call for a conversation missing from ConversationDao writes nothing and
 * reports false or null.
 */
package at.syrodor.chat.data.internal

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.data.api.ChatCoreRepository.PaginationResult
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ChatLocalStore
import unnamed.ChatWebSocketApi
import unnamed.ConversationSummary
import unnamed.ConversationSyncResponseDto
import unnamed.ConversationSyncWithDeltaResponseDto
import unnamed.ConversationWithDetails
import unnamed.MessageEntityMapper
import unnamed.MessageWithAttachmentRelation

/**
 * conversationTimeoutMs is passed to withTimeoutOrNull, so it is in milliseconds. coroutineScope
 * is used only for the syncConversation and syncWithDelta network calls.
 */
class ChatMessageSyncHandler(
    private val localStore: ChatLocalStore,
    private val conversationDao: ConversationDao,
    private val messageDao: MessageWithAttachmentsDAO,
    private val database: RoomDatabase,
    private val coroutineScope: ChatWebSocketApi,
    private val entityMapper: MessageEntityMapper,
    private val conversationTimeoutMs: Long
) {

    suspend fun applyDeltaSync(
        conversation: ConversationSummary,
        response: ConversationSyncWithDeltaResponseDto
    ): Boolean {
        // Mapping runs before the transaction opens, so only the lookup and DAO writes happen
        // inside it, and every entity is tied to conversation.localId.
        val entities: List<MessageWithAttachmentRelation> =
            response.messages.map { entityMapper.toEntity(it, conversation.localId) }

        // The upsert runs before deleteMessagesByIds, so a message id listed in both
        // response.messages and response.delete reaches the delete last. Only lastSyncTs changes
        // here and the oldest-message fields are left as they were.
        return database.withTransaction {
            // A missing conversation row ends the transaction before any write, so no messages are
            // stored for it and the caller gets false.
            val conversationEntity = conversationDao.findConversationByLocalId(conversation.localId)
                ?: return@withTransaction false

            // Save all message entities
            messageDao.upsertAll(entities)

            // Delete messages that need to be removed
            messageDao.deleteMessagesByIds(response.delete)

            // Update conversation with sync information
            conversationDao.upsertConversation(
                conversationEntity.copy(
                    lastSyncTs = response.lastSyncTS
                )
            )

            true
        }
    }

    suspend fun applyFullSync(
        conversation: ConversationSummary,
        response: ConversationSyncResponseDto
    ): Boolean {
        // With a threshold of 30, items 30 gives oldMessagesLoaded false and items 12 gives true.
        val entities: List<MessageWithAttachmentRelation> =
            response.messages.map { entityMapper.toEntity(it, conversation.localId) }
        // A page smaller than the requested size means there is nothing older on the server
        val areOldMessagesLoaded = response.items < 30

        // lastSyncTs and the oldest-message fields are set together from this page, so the next
        // delta sync reads lastSyncTs and the next loadMoreMessages reads the oldest-message
        // values from this response.
        return database.withTransaction {
            val conversationEntity = conversationDao.findConversationByLocalId(conversation.localId)
                ?: return@withTransaction false

            // Save all message entities
            messageDao.upsertAll(entities)

            // Update conversation with pagination information
            conversationDao.upsertConversation(
                conversationEntity.copy(
                    lastSyncTs = response.lastSyncTimestamp,
                    oldestMessageId = response.oldestMessageId,
                    oldestMessageTs = response.oldestMessageTimestamp,
                    oldMessagesLoaded = areOldMessagesLoaded
                )
            )

            true
        }
    }

    suspend fun applyPaginationResult(
        conversationLocalId: String,
        response: ConversationSyncResponseDto
    ): PaginationResult? {
        // Unlike applyFullSync, this leaves lastSyncTs untouched, so loading older pages does not
        // move the value the next delta sync starts from.
        val entities: List<MessageWithAttachmentRelation> =
            response.messages.map { entityMapper.toEntity(it, conversationLocalId) }
        // A page smaller than the requested size means there is nothing older on the server
        val areOldMessagesLoaded = response.items < 30

        return database.withTransaction {
            // A missing conversation row yields null rather than a PaginationResult.
            val conversationEntity = conversationDao.findConversationByLocalId(conversationLocalId)
                ?: return@withTransaction null

            // Save all message entities
            messageDao.upsertAll(entities)

            // Update conversation with new pagination information
            conversationDao.upsertConversation(
                conversationEntity.copy(
                    oldestMessageId = response.oldestMessageId,
                    oldestMessageTs = response.oldestMessageTimestamp,
                    oldMessagesLoaded = areOldMessagesLoaded
                )
            )

            // The result and the flag are computed separately. Items 12 gives MORE_DATA_LOADED
            // while also setting oldMessagesLoaded true, and items 0 gives EMPTY_PAGE with
            // oldMessagesLoaded true.
            if (response.items > 0) PaginationResult.MORE_DATA_LOADED else PaginationResult.EMPTY_PAGE
        }
    }

    // Waits until the conversation is available locally, or gives up after the timeout
    suspend fun getConversationWithTimeout(localConversationId: String): ConversationWithDetails? {
        // filterNotNull skips emissions while the conversation is not yet stored, and first stops
        // collecting at the first one that is. If none arrives in time, withTimeoutOrNull gives
        // null.
        return withTimeoutOrNull(conversationTimeoutMs) {
            localStore.observeConversation(localConversationId).filterNotNull().first()
        }
    }

    suspend fun loadMoreMessages(localConversationId: String): PaginationResult? {
        // A null here covers both a timeout and a conversation that has no serverId yet.
        val conversation = getConversationWithTimeout(localConversationId)?.conversation ?: return null
        val conversationId = conversation.serverId ?: return null

        // The stored oldestMessageId and oldestMessageTs go where performFullSync passes null, and
        // 30 matches the threshold applyPaginationResult uses for oldMessagesLoaded.
        val response = coroutineScope.syncConversation(
            conversation.user.localId,
            conversationId,
            conversation.oldestMessageId,
            30,
            conversation.oldestMessageTs
        )

        return applyPaginationResult(localConversationId, response)
    }

    suspend fun performDeltaSync(
        conversation: ConversationSummary,
        serverConversationId: String
    ): Boolean {
        // conversation.lastSyncTs is non-null on this path, because syncMessages only calls
        // performDeltaSync when it is set.
        val response = coroutineScope.syncWithDelta(
            conversation.user.localId,
            serverConversationId,
            conversation.lastSyncTs
        )

        return applyDeltaSync(conversation, response)
    }

    suspend fun performFullSync(
        conversation: ConversationSummary,
        serverConversationId: String
    ): Boolean {
        // Both position arguments are null, unlike loadMoreMessages, which passes the stored
        // oldest-message values.
        val response = coroutineScope.syncConversation(
            conversation.user.localId,
            serverConversationId,
            null,
            30,
            null
        )

        return applyFullSync(conversation, response)
    }

    suspend fun syncMessages(localConversationId: String): Boolean {
        // False covers a timeout, a missing serverId and a missing conversation row in the apply
        // step alike, so the caller cannot tell these cases apart.
        val conversation = getConversationWithTimeout(localConversationId)?.conversation ?: return false
        val serverConversationId = conversation.serverId ?: return false

        // Without a previous sync timestamp there is nothing to compute a delta from
        return if (conversation.lastSyncTs == null) {
            performFullSync(conversation, serverConversationId)
        } else {
            performDeltaSync(conversation, serverConversationId)
        }
    }
}
