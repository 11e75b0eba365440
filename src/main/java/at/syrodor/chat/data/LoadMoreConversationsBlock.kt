/*
 * Loads more inbox conversations by passing the syncer's call to the coordinator's inbox
 * pagination instead of calling it directly.
 */
package at.syrodor.chat.data

internal class LoadMoreConversationsBlock(private val repository: ChatCoreRepositoryImpl) {
    suspend operator fun invoke() =
        repository.syncCoordinator.getOrStartInboxPagination {
            repository.eventSyncer.loadMoreConversations()
        }
}
