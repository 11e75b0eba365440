/*
 * Converts an old conversation id to its current one, and throws if the URL getter returns null.
 */
package at.syrodor.data.repositories.chat

suspend fun ChatRepository.getConversationId(oldConversationId: String) =
    chatService.getConversationId(
        chatUrls.getChatApiConversationConversionUrl(oldConversationId)!!
    ).conversationId
