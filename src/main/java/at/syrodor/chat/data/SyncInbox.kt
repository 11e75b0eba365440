/*
 * Runs the event syncer's inbox sync on the IO dispatcher, wrapped by the sync coordinator.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.withContext

internal suspend fun ChatCoreRepositoryImpl.syncInbox() =
    withContext(dispatchers.io()) {
        syncCoordinator.runInboxSync {
            eventSyncer.syncInbox()
        }
    }
