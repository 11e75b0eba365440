/*
 * Runs a full inbox sync or a next-page load through the repository and publishes each phase on a
 * shared state flow that callers can wait on. Each action first emits a progress state, then
 * FINISHED or a matching error state. runSyncAction keeps the web socket open only while an action
 * runs.
 */
package at.syrodor.kufar.messaging.base.data.inbox

import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketApi
import at.syrodor.whlog.LogCategory
import counter.SyncCounter
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.Logger
import requests.ErrorResult
import requests.RequestSuccess

internal class InboxPaginationSyncer(
    private val webSocket: WebSocketApi,
    private val repository: InboxRepository,
    private val syncCounter: SyncCounter,
    private val syncTimeLogger: Logger,
    private val stateFlow: MutableStateFlow<InboxSyncState>,
) {
    /**
     * Only ever set back to null here, when runSyncAction finishes.
     */
    private var syncJob: Job? = null
    private suspend fun syncConversations() {
        stateFlow.emit(InboxSyncState.IN_PROGRESS)

        val startTime = System.currentTimeMillis()

        when (val result = repository.syncInbox()) {
            is RequestSuccess -> {
                // Elapsed milliseconds become seconds, e.g. 2500 ms logs "2.5 sec".
                syncTimeLogger.log("Sync time = ${(System.currentTimeMillis() - startTime) / 1000f} sec")
                stateFlow.emit(InboxSyncState.FINISHED)
            }

            is ErrorResult -> {
                Logger.instance.logThrowable(
                    LogCategory.NETWORK,
                    this,
                    result.error.throwable,
                    "Inbox sync failed"
                )
                stateFlow.emit(InboxSyncState.ERROR)
            }
        }
    }

    private suspend fun loadMoreConversations() {
        stateFlow.emit(InboxSyncState.PAGINATION_PROGRESS)

        // Asks the repository for the next page of 30 conversations.
        when (val result = repository.loadMoreInboxes(PAGINATION_PAGE)) {
            is RequestSuccess -> {
                stateFlow.emit(InboxSyncState.FINISHED)
            }

            is ErrorResult -> {
                val throwable = result.error.throwable
                Logger.instance.logThrowable(
                    LogCategory.NETWORK,
                    this,
                    throwable,
                    "Loading more conversations failed"
                )
                // A paging failure uses its own state, so awaitSynchronization does not treat it
                // as done.
                stateFlow.emit(InboxSyncState.ERROR_PAGINATION)
            }
        }
    }

    // The counter is reset both before and after the web socket session around the sync action.
    private suspend fun runSyncAction(syncAction: suspend () -> Unit) {
        syncCounter.count = 0
        webSocket.start()
        try {
            syncAction()
        } finally {
            // The cleanup runs NonCancellable so the socket still stops even when the caller's
            // coroutine was cancelled during the action.
            withContext(NonCancellable) {
                webSocket.stop()
                syncCounter.count = 0
                syncJob = null
            }
        }
    }

    suspend fun awaitSynchronization() {
        // Returns at once if the current state is already FINISHED or ERROR, because a StateFlow
        // hands its current value to first.
        stateFlow.first { isSyncDone(it) }
    }

    private fun isSyncDone(syncState: InboxSyncState) =
        syncState == InboxSyncState.FINISHED || syncState == InboxSyncState.ERROR

    private companion object {
        const val PAGINATION_PAGE = 30
    }
}
