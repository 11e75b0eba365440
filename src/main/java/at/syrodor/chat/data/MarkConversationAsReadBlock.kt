/*
 * Marks one conversation as read by its server id over the web socket API and returns that call's
 * result unchanged.
 */
package at.syrodor.chat.data

import unnamed.ConversationReadResult

internal class MarkConversationAsReadBlock(private val repository: ChatCoreRepositoryImpl, private val serverId: String) {
    suspend operator fun invoke(): ConversationReadResult =
        repository.webSocketApi.markConversationAsRead(serverId)
}
