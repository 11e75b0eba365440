/*
 * Sends a block request for one user ID through the repository's web socket, cast to
 * ChatWebSocketApiImpl.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.ChatWebSocketApiImpl

internal class BlockUserLambda(
    private val repository: ChatCoreRepositoryImpl
) : suspend (Long) -> Unit {

    override suspend fun invoke(userId: Long) {
        (repository.webSocketHolder as ChatWebSocketApiImpl).blockUser(userId)
    }
}
