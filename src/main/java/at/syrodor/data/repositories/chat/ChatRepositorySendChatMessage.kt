/*
 * Sends message text to a conversation, stamped with a generated client id and the send time.
 */
package at.syrodor.data.repositories.chat

import java.time.Instant
import unnamed.ChatMessageRequest

suspend fun ChatRepository.sendChatMessage(conversationId: String, message: String) {
    // createdAt is Instant.now() as an ISO-8601 UTC string.
    chatService.sendMessage(
        chatUrls.getSendMessageUrl(conversationId)!!,
        ChatMessageRequest(
            clientMessageId = ChatMessageIdGenerator.generate(),
            text = message,
            createdAt = Instant.now().toString()
        )
    )
}
