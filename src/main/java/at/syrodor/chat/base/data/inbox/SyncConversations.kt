/*
 * Runs one inbox sync, emitting IN_PROGRESS before it and FINISHED or ERROR after, so collectors
 * of syncState see each stage.
 */
package at.syrodor.chat.base.data.inbox

import at.syrodor.whlog.LogCategory
import logging.WhLog
import syncresult.SyncFailure
import syncresult.SyncSuccess

private suspend fun InboxPaginationSyncer.syncConversationsOnce() {
    syncState.emit(InboxSyncState.IN_PROGRESS)
    val startTime = System.currentTimeMillis()
    when (val result = repository.syncInbox()) {
        is SyncSuccess -> {
            // Elapsed milliseconds are divided by 1000f to log seconds, so 2500 ms logs 2.5.
            WhLog.debug(LogCategory.NETWORK, this, "Sync time = ${(System.currentTimeMillis() - startTime) / 1000f} sec")
            syncState.emit(InboxSyncState.FINISHED)
        }
        is SyncFailure -> {
            WhLog.error(LogCategory.NETWORK, this, result.error.cause, "Inbox sync failed")
            syncState.emit(InboxSyncState.ERROR)
        }
    }
}
