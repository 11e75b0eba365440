/*
 * Starts an inbox sync only when no inbox metadata is stored yet, and emits something only if that
 * sync fails.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConnectResult
import unnamed.FailureResult

/**
 * Inbox flow initialisation for [ChatCoreRepositoryImpl].
 */

suspend fun ChatCoreRepositoryImpl.getInboxFlow(collector: FlowCollector<ConnectResult>) {
    // If inbox metadata already exists, no sync runs and nothing is emitted.
    if (chatMetadataDao.findInboxMetadata() != null) return

    val result = syncCoordinator.getOrStartInboxSync { getInboxSyncResult() }
    if (result is FailureResult) {
        collector.emit(FailureResult(result.errorWrapper))
    }
}
