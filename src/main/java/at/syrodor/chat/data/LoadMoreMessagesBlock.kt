/*
 * Loads more messages for one conversation by handing the syncer's call to the coordinator's
 * message pagination, which uses the same local id.
 */
package at.syrodor.chat.data

internal class LoadMoreMessagesBlock(private val repository: ChatCoreRepositoryImpl, private val conversationLocalId: String) {
    suspend operator fun invoke() =
        repository.syncCoordinator.getOrStartMessagePagination(conversationLocalId) {
            repository.messageEventSyncer.loadMoreMessages(conversationLocalId)
        }
}
