/*
 * Syncs one chat conversation's messages between the server and the local Room database, and pages
 * in older messages on request. syncMessages looks up the conversation under a one-second timeout
 * and picks a full sync when no sync timestamp is stored, or a delta sync otherwise. Each path
 * makes one network call through networkExecutor and maps the returned DTOs in two steps: first
 * requestMapper, then entityMapper. It then writes the results inside a Room transaction. Network
 * failures pass straight back to the caller. Database exceptions become failure results, except
 * for coroutine cancellation, which is rethrown.
 */
package at.syrodor.chat.data.internal

import androidx.room.withTransaction
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.MessageDao
import at.syrodor.chat.base.database.dao.SyncStateDao
import at.syrodor.data.api.ChatCoreRepository.PaginationResult
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.ChatCoroutineScope
import unnamed.ChatLocalStore
import unnamed.ChatSyncResponseMapper
import unnamed.ConnectResult2
import unnamed.ConnectResultFactory
import unnamed.ConnectSuccess
import unnamed.ConversationEntity
import unnamed.ConversationLocalId
import unnamed.ConversationSyncResponseDto
import unnamed.ConversationSyncWithDeltaResponseDto
import unnamed.InternalFailure
import unnamed.KmpDatabaseWrapper
import unnamed.MessageMapper
import unnamed.NetworkCallExecutor
import unnamed.UiActionsMapper

/**
 * Every constructor parameter is a read-only val and the class keeps no other fields, so all
 * shared state lives in the DAOs, the database and localStore it is given.
 */
internal class ChatMessageSyncHandler(
    private val conversationDao: ConversationDao,
    private val messageDao: MessageDao,
    private val syncStateDao: SyncStateDao,
    private val database: KmpDatabaseWrapper,
    private val coroutineScope: ChatCoroutineScope,
    private val networkExecutor: NetworkCallExecutor,
    private val requestMapper: ChatSyncResponseMapper,
    private val entityMapper: MessageMapper,
    private val localStore: ChatLocalStore,
    private val valueMapper: UiActionsMapper,
    private val resultFactory: ConnectResultFactory,
) {
    suspend fun syncMessages(serverConversationId: String): ConnectResult2<Unit> {
        val conversation =
            getConversationWithTimeout(serverConversationId)
                ?: return resultFactory.unknownFailure()

        // A conversation without a serverId has nothing to fetch yet, so it counts as a successful
        // sync with no work done.
        val serverId = conversation.conversation.serverId
            ?: return ConnectSuccess(Unit)

        // An empty lastSyncTs marks a conversation that has never been synced, so the whole
        // history is requested; any stored timestamp leads to a delta request instead.
        return if (conversation.conversation.lastSyncTs.isEmpty()) {
            performFullSync(serverId, conversation.conversation)
        } else {
            performDeltaSync(serverId, conversation.conversation)
        }
    }

    /**
     * Fails early, before any network call, when the conversation is unknown, has no serverId, or
     * lacks oldestMessageId or oldestMessageTs.
     */
    suspend fun loadMoreMessages(localConversationId: String): ConnectResult2<PaginationResult> {
        val conversation = conversationDao.getConversationByLocalIdWithLatestMessage(localConversationId)
            ?: return resultFactory.unknownFailure()

        val serverConversationId = conversation.conversation.serverId
            ?: return resultFactory.failure("Conversation not synced to server")

        val beforeMessageId = conversation.conversation.oldestMessageId
            ?: run {
                return resultFactory.failure("Conversation is missing required metadata for pagination")
            }
        val beforeTs = conversation.conversation.oldestMessageTs
            ?: run {
                return resultFactory.failure("Conversation is missing required metadata for pagination")
            }

        val networkResult = networkExecutor.makeApiCall {
            loadMoreMessagesRequest(
                conversation.conversation,
                serverConversationId,
            )
        }
        // The when has no else branch, so these two cases must cover every ConnectResult2; a
        // failure is returned as is.
        return when (networkResult) {
            is InternalFailure -> networkResult
            is ConnectSuccess -> {
                applyPaginationResult(localConversationId, networkResult.value)
            }
        }
    }

    private suspend fun performFullSync(serverConversationId: String, conversation: ConversationEntity): ConnectResult2<Unit> {
        val syncResult =
            networkExecutor.makeApiCall {
                performFullSyncRequest(conversation, serverConversationId)
            }
        return when (syncResult) {
            is InternalFailure -> syncResult
            is ConnectSuccess -> applyFullSync(conversation, syncResult.value)
        }
    }

    private suspend fun performDeltaSync(serverConversationId: String, conversation: ConversationEntity): ConnectResult2<Unit> {
        val batchResult = networkExecutor.makeApiCall {
            performDeltaSyncRequest(conversation, serverConversationId)
        }

        return when (batchResult) {
            is InternalFailure -> batchResult
            is ConnectSuccess -> {
                applyDeltaSync(conversation, batchResult.value)
            }
        }
    }

    /**
     * The messages are mapped before the transaction opens, so the transaction itself only runs
     * database work.
     */
    private suspend fun applyPaginationResult(localConversationId: String, syncResponse: ConversationSyncResponseDto): ConnectResult2<PaginationResult> {
        val messageEntities =
            syncResponse.messages
                .map { requestMapper.map(it to ConversationLocalId(localConversationId)) }
                .map { entityMapper.map(it) }
        // For example, items 20 and limit 50 give hasMore = true, while items 50 and limit 50 give
        // false.
        val hasMore = syncResponse.items < syncResponse.limit

        return try {
            val result = database.roomDatabase.withTransaction {
                applyPaginationResultTransaction(
                    localConversationId,
                    messageEntities,
                    syncResponse,
                    hasMore,
                )
            }

            // A null result from the transaction function is reported as an unknown failure rather
            // than a success.
            if (result != null) {
                ConnectSuccess(result)
            } else {
                resultFactory.unknownFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            resultFactory.failureOf(e)
        }
    }

    private suspend fun applyFullSync(conversation: ConversationEntity, syncResponse: ConversationSyncResponseDto): ConnectResult2<Unit> {
        val messageEntities =
            syncResponse.messages
                .map { requestMapper.map(it to ConversationLocalId(conversation.localId)) }
                .map { entityMapper.map(it) }
        val hasMore = syncResponse.items < syncResponse.limit

        // The CTA map is stored before and outside the transaction, so it stays stored even if the
        // transaction later throws or returns false.
        conversation.serverId?.let { serverId ->
            val uiActionsMap = syncResponse.activeIntegrations.mapValues { valueMapper.map(it.value) }
            localStore.storeCtaMap(serverId, uiActionsMap)
        }

        return try {
            val fullSyncApplied = database.roomDatabase.withTransaction {
                applyFullSyncTransaction(conversation, messageEntities, syncResponse, hasMore)
            }
            if (fullSyncApplied) {
                ConnectSuccess(Unit)
            } else {
                resultFactory.unknownFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            resultFactory.failureOf(e)
        }
    }

    /**
     * Unlike the full sync, the delta sync maps the response's updates list and passes no hasMore
     * flag to its transaction.
     */
    private suspend fun applyDeltaSync(conversation: ConversationEntity, syncResponse: ConversationSyncWithDeltaResponseDto): ConnectResult2<Unit> {
        val messageEntities =
            syncResponse.updates
                .map { requestMapper.map(it to ConversationLocalId(conversation.localId)) }
                .map { entityMapper.map(it) }

        conversation.serverId?.let {
            localStore.storeCtaMap(
                it,
                syncResponse.activeIntegrations.mapValues { map -> valueMapper.map(map.value) },
            )
        }

        return try {
            val deltaSyncApplied = database.roomDatabase.withTransaction {
                applyDeltaSyncTransaction(conversation, messageEntities, syncResponse)
            }
            // A false return from the transaction function becomes an unknown failure, the same
            // way as in the full-sync path.
            if (deltaSyncApplied) {
                ConnectSuccess(Unit)
            } else {
                resultFactory.unknownFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            resultFactory.failureOf(e)
        }
    }

    // Returns null when the lookup takes longer than one second.
    private suspend fun getConversationWithTimeout(conversationId: String) =
        try {
            // Catching the timeout here keeps it from reaching syncMessages as a cancellation. A
            // null from the DAO itself yields the same null, so the caller cannot tell a missing
            // conversation from a slow lookup.
            withTimeout(1000.milliseconds) {
                conversationDao.getConversationByLocalIdWithLatestMessage(conversationId)
            }
        } catch (e: TimeoutCancellationException) {
            null
        }
}
