package at.syrodor.data.repositories.chat

suspend fun ChatRepositoryImpl.markConversationAsRead(conversationId: String) {
    // The response is ignored, so this returns Unit even on success.
    getChatService().markConversationAsRead(getChatUrls().getMarkConversationAsReadUrl(conversationId))
}
