/*
 * Wraps a sync action between a websocket connect and disconnect. It cancels the given scope when
 * either step fails and clears syncJob once the work ends.
 */
package at.syrodor.chat.base.data.inbox

import errors.ErrorDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import syncresult.SyncError
import syncresult.SyncFailure
import syncresult.SyncResult
import syncresult.SyncSuccess

private suspend fun InboxPaginationSyncer.runSyncAction(
    scope: CoroutineScope,
    syncAction: suspend () -> Unit
) {
    // A failed connect skips the action entirely, since only cancellation escapes runStepCatching.
    if (runStepCatching { webSocket.connect() } is SyncFailure) {
        scope.cancel()
        syncJob = null
        return
    }
    try {
        syncAction()
    } finally {
        // NonCancellable lets the disconnect and the syncJob reset still run when the action was
        // cancelled.
        withContext(NonCancellable) {
            if (runStepCatching { webSocket.disconnect() } is SyncFailure) {
                scope.cancel()
            }
            syncJob = null
        }
    }
}

private suspend inline fun runStepCatching(crossinline block: suspend () -> Unit): SyncResult<Unit> {
    return try {
        block()
        SyncSuccess(Unit)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is never turned into a SyncFailure.
        throw e
    } catch (e: Throwable) {
        SyncFailure(SyncError(e, ErrorDetails(message = e.message ?: "", title = "Error")))
    }
}
