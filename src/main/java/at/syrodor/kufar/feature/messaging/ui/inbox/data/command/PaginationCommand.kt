package at.syrodor.kufar.feature.messaging.ui.inbox.data.command

import at.syrodor.kufar.messaging.base.data.inbox.InboxSyncState
import kotlinx.coroutines.flow.first

internal object PaginationCommand {

    suspend fun execute() {
        // Requests the next page and waits until the sync has either finished or failed.
        comm.conversations.next().first { it == InboxSyncState.FINISHED || it == InboxSyncState.ERROR }

        // Reached only once the sync reports FINISHED or ERROR, so a failed page also ends the
        // in-progress flag.
        bus.op { syncPaginateInProgress = false }
    }
}
