/*
 * Runs message sync for one local conversation through syncCoordinator's message-sync entry point.
 */
package at.syrodor.chat.data

private suspend fun ChatCoreRepositoryImpl.syncMessages(localConversationId: String) =
    syncCoordinator.getOrStartMessageSync(localConversationId) {
        syncMessagesBlock(localConversationId)
    }
