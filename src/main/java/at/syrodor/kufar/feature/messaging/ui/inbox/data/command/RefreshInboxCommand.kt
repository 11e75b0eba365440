package at.syrodor.kufar.feature.messaging.ui.inbox.data.command

import at.syrodor.kufar.messaging.base.data.inbox.InboxSyncState
import kotlinx.coroutines.flow.first

internal object RefreshInboxCommand {

    suspend fun execute() {
        // Starts the refresh and waits until the sync has either finished or failed.
        comm.conversations.refresh().first { it == InboxSyncState.FINISHED || it == InboxSyncState.ERROR }

        // Reached only once the sync reports FINISHED or ERROR, so a failed refresh also ends the
        // in-progress flag.
        bus.op { syncRefreshInProgress = false }
    }
}
