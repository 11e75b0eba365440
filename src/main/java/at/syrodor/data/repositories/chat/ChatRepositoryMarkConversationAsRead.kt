/*
 * Marks a conversation as read on the server and returns nothing.
 */
package at.syrodor.data.repositories.chat

suspend fun ChatRepository.markConversationAsRead(conversationId: String) {
    chatService.markConversationAsRead(chatUrls.getMarkConversationAsReadUrl(conversationId)!!)
}
