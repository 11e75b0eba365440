/*
 * Keeps the local conversation store in step with the server. syncInbox runs a full sync when no
 * cursor is stored and a delta sync otherwise. A delta that fails to apply, or a fetch failing
 * with code MSA0007, falls back to the full sync. Every apply path maps the remote items, keeps
 * only conversations, reattaches existing local ids and writes the entities in one transaction.
 * Full sync and pagination also persist whether more conversations can be loaded. Coroutine
 * cancellation is rethrown, and other exceptions become failure results through errorFactory.
 */
package at.syrodor.chat.data.internal

import at.syrodor.chat.base.backend.websocket.ChatWebSocketException
import at.syrodor.chat.base.database.dao.ChatMetadataDAO
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import at.syrodor.data.api.ChatCoreRepository.PaginationResult
import java.util.concurrent.CancellationException
import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.ConversationModel
import unnamed.ConversationWithAdRelation
import unnamed.DeltaSyncResponse
import unnamed.FailureResult
import unnamed.ItemTransformer
import unnamed.SyncPageResponse
import unnamed.ThrowableMapper
import unnamed.TransactionRunner
import unnamed.ItemMapper
import unnamed.ChatDatabase
import unnamed.ChatRemoteSource
import unnamed.ContentSource3
import unnamed.AppLogger

/**
 * Serves only to flag a response limit above 30 as an anomaly; it never changes the value
 * computeHasMoreConversationsToLoad returns.
 */
private const val defaultFullSyncLimit: Int = 30

internal class ChatInboxSyncHandler(
    public val conversationDao: ConversationWithAdAndUserDao,
    public val database: ChatDatabase,
    private val conversationQueryDao: ConversationDao,
    private val syncStateDao: ChatMetadataDAO,
    private val transactionContext: TransactionRunner,
    public val remoteSource: ChatRemoteSource,
    public val networkCallExecutor: ContentSource3,
    private val itemMapper: ItemMapper,
    private val conversationMapper: ItemTransformer<ConversationModel, ConversationWithAdRelation>,
    private val errorFactory: ThrowableMapper,
) {

    /**
     * Only updateHasMoreConversationsToLoad changes this field; the apply paths write the flag to
     * syncStateDao alone.
     */
    @Volatile
    public var hasMoreConversationsToLoad: Boolean = true
        private set

    private suspend fun addLocalIds(
        conversations: List<ConversationModel>
    ): List<ConversationModel> {
        // Ad ids are deduplicated, so several conversations about one ad need only one id in the
        // single lookup query.
        val adIds = conversations.map { it.advert.id }.toSet().toList()
        val localRecords = conversationQueryDao.findConversationsByAdIds(adIds)

        // The key pairs ad id with user id, because one ad can have conversations with several
        // users; if two records share a pair, associateBy keeps the last one.
        val localRecordMap = localRecords.associateBy { it.adId to it.user.userId }

        return conversations.map { conversation ->
            val localId = localRecordMap[conversation.advert.id to conversation.user.userId]?.localId
            // A conversation with no matching local record keeps whatever localId the mapper gave
            // it.
            if (localId != null) {
                conversation.copy(localId = localId)
            } else {
                conversation
            }
        }
    }

    // Maps delta sync results and persists them in a single transaction
    public suspend fun applyDeltaSync(
        deltaResponse: DeltaSyncResponse,
    ): ConnectResult<Unit> {
        val domain = deltaResponse.conversations.map { itemMapper.map(it) }
        // Anything the mapper turns into something other than a ConversationModel is dropped here.
        val conversations = domain.filterIsInstance<ConversationModel>()
        val enriched = addLocalIds(conversations)
        val entries = enriched.map { conversationMapper.transform(it) }
        return try {
            transactionContext.runInTransaction {
                applyDeltaEntities(entries, deltaResponse)
            }
            ConnectSuccess(Unit)
        } catch (t: Exception) {
            when (t) {
                is CancellationException -> throw t
                else -> errorFactory.map(t)
            }
        }
    }

    // Maps full sync results and persists them in a single transaction
    public suspend fun applyForceSync(
        syncResponse: SyncPageResponse,
    ): ConnectResult<Unit> {
        // A null conversations list is handled like an empty page.
        val domain = (syncResponse.conversations ?: emptyList()).map { itemMapper.map(it) }
        val conversations = domain.filterIsInstance<ConversationModel>()
        val enriched = addLocalIds(conversations)
        val entries = enriched.map { conversationMapper.transform(it) }
        return try {
            val computedHasMore = computeHasMoreConversationsToLoad(syncResponse, "fullSync")
            transactionContext.runInTransaction {
                // The replaced entities and the pagination flag change together, so the stored
                // list and the flag never disagree.
                replaceAllEntities(entries, syncResponse)
                syncStateDao.updateHasMoreConversationsToLoad(computedHasMore)
            }
            ConnectSuccess(Unit)
        } catch (t: Exception) {
            when (t) {
                is CancellationException -> throw t
                else -> errorFactory.map(t)
            }
        }
    }

    // ─── Pagination ──────────────────────────────────────────────────

    // Applies pagination results atomically and tracks hasMoreConversationsToLoad
    public suspend fun applyPaginationResult(
        paginationResult: SyncPageResponse,
    ): ConnectResult<PaginationResult> {
        val domain = (paginationResult.conversations ?: emptyList()).map { itemMapper.map(it) }
        val conversations = domain.filterIsInstance<ConversationModel>()
        val enriched = addLocalIds(conversations)
        val entries = enriched.map { conversationMapper.transform(it) }
        return try {
            val computedHasMore = computeHasMoreConversationsToLoad(paginationResult, "pagination")
            transactionContext.runInTransaction {
                upsertPage(entries)
                syncStateDao.updateHasMoreConversationsToLoad(computedHasMore)
            }
            // The outcome follows itemCount, not the list size, so a page reporting 0 items is
            // EMPTY_PAGE even if it carries conversations.
            ConnectSuccess(
                if (paginationResult.itemCount > 0) {
                    PaginationResult.MORE_DATA_LOADED
                } else {
                    PaginationResult.EMPTY_PAGE
                }
            )
        } catch (t: Exception) {
            when (t) {
                is CancellationException -> throw t
                else -> errorFactory.map(t)
            }
        }
    }

    // Computes hasMoreConversationsToLoad with anomaly detection
    private suspend fun computeHasMoreConversationsToLoad(
        response: SyncPageResponse,
        source: String,
    ): Boolean {
        val items = response.itemCount
        val actualCount = response.conversations?.size ?: 0
        val limit = response.limit
        // For example, limit 30 and 30 items make a full page, so more conversations may follow;
        // 12 items give false.
        val isFullPage = items == limit
        val hasData = items > 0 || actualCount > 0
        val conversationIds = response.conversations?.map { it.id }

        // A non-empty page while the persisted flag is false is only logged; it does not change
        // the computed value.
        if (source == "pagination" && hasData) {
            val currentPersisted = syncStateDao.getHasMoreConversationsToLoad()
            if (!currentPersisted) {
                AppLogger.logException(
                    IllegalStateException(
                        "Persisted hasMoreConversationsToLoad was wrongly false: pagination returned " +
                            "(items=$items,limit=$limit,offset=${response.offset},actualCount=$actualCount," +
                            "conversationIds=$conversationIds)"
                    ),
                )
            }
        }

        // Anomaly checks run only for pages that are not full, where the flag will turn false.
        if (isFullPage) return true

        val anomalies = mutableListOf<String>()
        if (limit > defaultFullSyncLimit) {
            anomalies.add("limitMismatch(req=$defaultFullSyncLimit,resp=$limit)")
        }
        if (items != actualCount) {
            anomalies.add("itemsVsListMismatch(items=$items,actualCount=$actualCount)")
        }
        // For example, 35 items at limit 30 is not a full page: this adds outOfRange, the limit
        // check adds nothing, and the result is false.
        if (items < 0 || limit <= 0 || items > limit) {
            anomalies.add("outOfRange(items=$items,limit=$limit)")
        }
        if (anomalies.isNotEmpty()) {
            AppLogger.logException(
                IllegalStateException(
                    "hasMoreConversationsToLoad set to false with anomalies [$source]: ${anomalies.joinToString()} (offset=${response.offset}) (conversationIds=$conversationIds)",
                )
            )
        }
        // Always false at this point, since full pages returned early.
        return isFullPage
    }

    // Fetches and applies conversations pagination in a single transaction
    public suspend fun loadMoreConversations(): ConnectResult<PaginationResult> {
        // A failure reading the timestamp is returned as a mapped failure result before any
        // network call.
        val lastTs = try {
            database.lastSyncTimestamp()
        } catch (t: Exception) {
            return when (t) {
                is CancellationException -> throw t
                else -> errorFactory.map(t)
            }
        } ?: return ConnectSuccess(PaginationResult.EMPTY_PAGE)
        return when (
            val pageResult = networkCallExecutor.makeApiCall {
                remoteSource.fetchConversations(lastTs)
            }
        ) {
            is ConnectSuccess -> {
                applyPaginationResult(pageResult.value)
            }

            is FailureResult -> {
                // A failed fetch is returned unchanged and nothing is written.
                pageResult
            }
        }
    }
    // ─── High-level orchestration ────────────────────────────────────

    public suspend fun performDeltaSync(source: String): ConnectResult<Unit> {
        // The ids of all stored conversations go to the server; relations whose conversationId is
        // null are skipped.
        val idResult = try {
            conversationDao.loadAllRelations()
                .mapNotNull { it.conversation.conversationId }
        } catch (t: Exception) {
            return when (t) {
                is CancellationException -> throw t
                else -> errorFactory.map(t)
            }
        }
        return when (
            val deltaResult = networkCallExecutor.makeApiCall {
                remoteSource.fetchDelta(idResult, source)
            }
        ) {
            is ConnectSuccess -> {
                // If the delta cannot be applied, a full sync replaces the stored conversations
                // instead.
                when (val applyResult = applyDeltaSync(deltaResult.value)) {
                    is ConnectSuccess -> applyResult
                    is FailureResult -> performFullSync()
                }
            }
            is FailureResult -> {
                // Error code MSA0007 from the chat socket falls back to a full sync
                val fallback = (deltaResult.error.throwable as? ChatWebSocketException)
                    ?.reason?.code == "MSA0007"
                // Every other fetch failure is returned as is, with no fallback.
                if (fallback) {
                    performFullSync()
                } else {
                    deltaResult
                }
            }
        }
    }

    public suspend fun performFullSync(): ConnectResult<Unit> {
        val fullSyncResult = networkCallExecutor.makeApiCall {
            remoteSource.fetchFullSync()
        }
        // The outcome follows the fetch result and, when the fetch succeeds, the result of applying it
        if (fullSyncResult is ConnectSuccess) {
            return applyForceSync(fullSyncResult.value)
        }
        return fullSyncResult.toUnit()
    }

    /**
     * The stored cursor is passed on as the source argument of fetchDelta.
     */
    public suspend fun syncInbox(): ConnectResult<Unit> =
        when (val cursor = syncStateDao.getSyncCursor()) {
            null -> performFullSync()
            else -> performDeltaSync(cursor)
        }

    public suspend fun updateHasMoreConversationsToLoad(value: Boolean) {
        // The flag is persisted before the field changes, so if the DAO throws, the in-memory
        // value stays as it was.
        syncStateDao.updateHasMoreConversationsToLoad(value)
        hasMoreConversationsToLoad = value
    }
}
