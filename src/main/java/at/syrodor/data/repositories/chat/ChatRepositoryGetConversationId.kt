/*
 * Looks up the conversation id for an ad and partner pair.
 */
package at.syrodor.data.repositories.chat

suspend fun ChatRepository.getConversationId(adUuid: String, partnerUuid: String) =
    chatService.getConversationId(
        chatUrls.getConversationIdUrl(adUuid, partnerUuid)!!
    ).conversationId
