/*
 * Lets callers that ask for the same sync or pagination share one running coroutine instead of
 * starting a duplicate. Inbox work keeps one Deferred per operation, and message work keeps one
 * Deferred per conversation in a map, each guarded by its own Mutex. A call takes the lock, reuses
 * the stored job or starts block in scope and stores it, then releases the lock and awaits. When
 * the job ends, its finally clears the slot under the same lock, so the next call starts a fresh
 * run.
 */
package at.syrodor.chat.data.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ConversationLocalId

internal class ChatSyncOrchestrator(
    private val scope: CoroutineScope,
) {
    /**
     * Each mutex guards only the field or map declared right after it.
     */
    private val inboxSyncMutex = Mutex()
    private var inboxSyncJob: Deferred<Unit>? = null
    private val inboxPaginationMutex = Mutex()
    private var inboxPaginationJob: Deferred<Unit>? = null

    private val messageSyncMutex = Mutex()
    private val messageSyncJobs: MutableMap<ConversationLocalId, Deferred<Unit>> = mutableMapOf()
    private val messagePaginationMutex = Mutex()
    private val messagePaginationJobs: MutableMap<ConversationLocalId, Deferred<Unit>> =
        mutableMapOf()

    suspend fun getOrStartInboxPagination(block: suspend () -> Unit) {
        inboxPaginationMutex.withLock {
            // The job runs in scope, not in the caller's coroutine, so cancelling one waiter
            // leaves the shared run going for the others.
            val job = inboxPaginationJob ?: scope.async {
                try {
                    block()
                } finally {
                    // Once finished, the next call starts a new run.
                    inboxPaginationMutex.withLock { inboxPaginationJob = null }
                }
            }.also { inboxPaginationJob = it }
            // The job is returned out of withLock and awaited only after the lock is released,
            // because the finally above needs this lock and would deadlock otherwise.
            job
        }.await()
    }

    suspend fun getOrStartInboxSync(block: suspend () -> Unit) {
        inboxSyncMutex.withLock {
            val job = inboxSyncJob ?: scope.async {
                try {
                    block()
                } finally {
                    // Once finished, the next call starts a new run.
                    inboxSyncMutex.withLock { inboxSyncJob = null }
                }
            }.also { inboxSyncJob = it }
            job
        }.await()
    }

    suspend fun getOrStartMessagePagination(
        conversationLocalId: String,
        block: suspend () -> Unit,
    ) {
        messagePaginationMutex.withLock {
            val key = ConversationLocalId(conversationLocalId)
            // getOrPut works per conversation key, so two calls for "a" share one job while a call
            // for "b" gets its own.
            val job = messagePaginationJobs.getOrPut(key) {
                scope.async {
                    try {
                        block()
                    } finally {
                        // Once finished, the next call starts a new run.
                        messagePaginationMutex.withLock {
                            messagePaginationJobs.remove(ConversationLocalId(conversationLocalId))
                        }
                    }
                }
            }
            job
        }.await()
    }

    suspend fun getOrStartMessageSync(
        conversationLocalId: String,
        block: suspend () -> Unit,
    ) {
        messageSyncMutex.withLock {
            val key = ConversationLocalId(conversationLocalId)
            val job = messageSyncJobs.getOrPut(key) {
                scope.async {
                    try {
                        block()
                    } finally {
                        // Once finished, the next call starts a new run.
                        messageSyncMutex.withLock {
                            messageSyncJobs.remove(ConversationLocalId(conversationLocalId))
                        }
                    }
                }
            }
            job
        }.await()
    }

    suspend fun isInboxPaginationAvailable(block: suspend () -> Boolean): Boolean =
        inboxPaginationMutex.withLock {
            // While a run is active this answers false without calling block; otherwise block runs
            // under the lock, so no pagination can start until it returns.
            if (inboxPaginationJob != null) {
                false
            } else {
                block()
            }
        }

    suspend fun isMessagePaginationAvailable(
        conversationLocalId: String,
        block: suspend () -> Boolean,
    ): Boolean = messagePaginationMutex.withLock {
        val key = ConversationLocalId(conversationLocalId)
        if (messagePaginationJobs[key] != null) {
            false
        } else {
            block()
        }
    }
}
