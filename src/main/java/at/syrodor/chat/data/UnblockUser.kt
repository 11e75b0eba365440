/*
 * Unblocks a user via webSocketApi, which must be a ChatWebSocketApiImpl to pass the cast.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.ChatWebSocketApiImpl

private suspend fun ChatCoreRepositoryImpl.unblockUser(userId: Long) {
    (webSocketApi as ChatWebSocketApiImpl).unblockUser(userId)
}
