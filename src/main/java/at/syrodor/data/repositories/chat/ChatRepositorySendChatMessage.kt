package at.syrodor.data.repositories.chat

import java.time.Instant

suspend fun ChatRepositoryImpl.sendChatMessage(conversationId: String, message: String) {
    // Each call gets a fresh message id, and the creation time is the device clock in ISO-8601 UTC
    // form.
    getChatService().sendMessage(
        getChatUrls().getSendMessageUrl(conversationId),
        ChatMessageRequest(
            id = ChatMessageIdGenerator.generate(),
            text = message,
            createdDate = Instant.now().toString()
        )
    )
}
