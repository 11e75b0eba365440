/*
 * Deduplicates concurrent sync and pagination requests so that callers asking for the same work
 * share one running coroutine instead of each starting their own. There are four channels: inbox
 * sync, inbox pagination, and per-conversation message sync and message pagination keyed by
 * ConversationLocalId. Each channel pairs a Mutex with a job slot or a map of Deferred jobs. A
 * request reuses an active job or launches the given operation in the injected scope, and the job
 * clears its own entry under the same mutex when its operation returns.
 */
package at.syrodor.chat.data.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ConnectResult
import unnamed.ConversationLocalId

@Suppress("unused")
public class ChatSyncOrchestrator(private val scope: CoroutineScope) {
    private val inboxSyncMutex = Mutex()
    /**
     * This is non-null from launch until the job clears it after its operation returns, and it is
     * read and written only while inboxSyncMutex is held.
     */
    private var inboxSyncJob: Deferred<ConnectResult>? = null
    private val inboxPaginationMutex = Mutex()
    private var inboxPaginationJob: Deferred<ConnectResult>? = null
    private val messageSyncMutex = Mutex()
    /**
     * There is one entry per conversation, so syncs of different conversations run in parallel
     * while repeated requests for the same conversation share one job.
     */
    private val messageSyncJobs: MutableMap<ConversationLocalId, Deferred<ConnectResult>> = mutableMapOf()
    private val messagePaginationMutex = Mutex()
    private val messagePaginationJobs: MutableMap<ConversationLocalId, Deferred<ConnectResult>> = mutableMapOf()

    suspend fun getOrStartInboxSync(syncOperation: suspend () -> ConnectResult): ConnectResult {
        // The job is awaited outside the lock, since the job itself takes the lock when it finishes
        val deferred = inboxSyncMutex.withLock {
            // A stored job that is no longer active, because it completed but has not yet cleared
            // itself, is replaced by a new launch, so a new request does not receive an earlier
            // result.
            inboxSyncJob.takeIf { it?.isActive == true } ?: scope.async {
                val result = syncOperation()
                // The job cannot take this lock until the launching caller leaves its withLock
                // block, so the read of the slot below still returns this job.
                inboxSyncMutex.withLock { inboxSyncJob = null }
                return@async result
            }.also { inboxSyncJob = it }
            inboxSyncJob
        }
        // If no job was read from the slot, the caller gets a Failure with status code 0.
        return deferred?.await()
            ?: ConnectResult.Failure(
                statusCode = 0,
                errorBody = "Error while sync inbox async"
            )
    }

    suspend fun getOrStartInboxPagination(paginationOperation: suspend () -> ConnectResult): ConnectResult {
        val deferred = inboxPaginationMutex.withLock {
            inboxPaginationJob.takeIf { it?.isActive == true } ?: scope.async {
                val result = paginationOperation()
                inboxPaginationMutex.withLock { inboxPaginationJob = null }
                return@async result
            }.also { inboxPaginationJob = it }
            inboxPaginationJob
        }
        return deferred?.await()
            ?: ConnectResult.Failure(
                statusCode = 0,
                errorBody = "Error while pagination inbox async"
            )
    }

    suspend fun getOrStartMessageSync(
        localConversationId: ConversationLocalId,
        syncOperation: suspend () -> ConnectResult
    ): ConnectResult {
        val deferred = messageSyncMutex.withLock {
            // For example, two requests for conversation A while A's job runs both await that job,
            // and a request for conversation B starts its own job.
            messageSyncJobs[localConversationId].takeIf { it?.isActive == true } ?: scope.async {
                val result = syncOperation()
                // The job removes its entry with the same key it was stored under, so each
                // conversation's entry is removed only by its own job.
                messageSyncMutex.withLock { messageSyncJobs.remove(localConversationId) }
                return@async result
            }.also { messageSyncJobs[localConversationId] = it }
            messageSyncJobs[localConversationId]
        }
        return deferred?.await()
            ?: ConnectResult.Failure(
                statusCode = 0,
                errorBody = "Error while sync conversation async"
            )
    }

    suspend fun getOrStartMessagePagination(
        conversationLocalId: ConversationLocalId,
        paginationOperation: suspend () -> ConnectResult
    ): ConnectResult {
        val deferred = messagePaginationMutex.withLock {
            messagePaginationJobs[conversationLocalId].takeIf { it?.isActive == true } ?: scope.async {
                val result = paginationOperation()
                messagePaginationMutex.withLock { messagePaginationJobs.remove(conversationLocalId) }
                return@async result
            }.also { messagePaginationJobs[conversationLocalId] = it }
            messagePaginationJobs[conversationLocalId]
        }
        return deferred?.await()
            ?: ConnectResult.Failure(
                statusCode = 0,
                errorBody = "Error while pagination conversation async"
            )
    }

    suspend fun isInboxPaginationAvailable(paginationOperation: suspend () -> ConnectResult): Boolean = inboxPaginationMutex.withLock {
        // This is true only when no inbox pagination job is stored, meaning none has been launched
        // or the last one has already cleared itself.
        return@withLock inboxPaginationJob == null
    }

    suspend fun isMessagePaginationAvailable(
        conversationLocalId: ConversationLocalId,
        paginationOperation: suspend () -> ConnectResult
    ): Boolean = messagePaginationMutex.withLock {
        // A conversation with no entry, or whose job has already removed itself, counts as
        // available.
        return@withLock messagePaginationJobs[conversationLocalId] == null
    }
}
