/*
 * Requests one conversation by its server ID over the repository's web socket, cast to
 * ChatWebSocketApiImpl, and returns the response, which may be null.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.ChatWebSocketApiImpl
import unnamed.ConversationResponse

internal class FetchConversationLambda(
    private val repository: ChatCoreRepositoryImpl,
    private val conversationServerId: String,
) : suspend () -> ConversationResponse? {

    override suspend fun invoke(): ConversationResponse? {
        return (repository.webSocketHolder as ChatWebSocketApiImpl).getConversation(conversationServerId)
    }
}
