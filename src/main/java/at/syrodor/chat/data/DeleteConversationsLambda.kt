/*
 * Asks the server to delete the conversations with the given server IDs, over the repository's web
 * socket cast to ChatWebSocketApiImpl.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.ChatWebSocketApiImpl

internal class DeleteConversationsLambda(
    private val repository: ChatCoreRepositoryImpl,
    private val serverIds: List<String>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        (repository.webSocketHolder as ChatWebSocketApiImpl).deleteConversations(
            conversationIds = serverIds,
        )
    }
}
