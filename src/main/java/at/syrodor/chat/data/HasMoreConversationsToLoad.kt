/*
 * Checks on the IO dispatcher whether more conversations remain to load, handing the event
 * syncer's flag to the sync coordinator's inbox gate.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.withContext

internal suspend fun ChatCoreRepositoryImpl.shouldLoadMoreConversations(): Boolean =
    withContext(dispatchers.io()) {
        syncCoordinator.isInboxPaginationAvailable {
            eventSyncer.hasMoreConversationsToLoad
        }
    }
