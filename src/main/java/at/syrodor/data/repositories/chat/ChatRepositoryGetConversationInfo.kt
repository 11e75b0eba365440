/*
 * Fetches the conversation info for an ad and partner, and returns the mapper's result.
 */
package at.syrodor.data.repositories.chat

suspend fun ChatRepository.getConversationInfo(adId: String, partnerId: String) =
    chatService.getConversationInfo(chatUrls.getConversationInfoUrl(adId, partnerId)!!)
        .let { conversationInfoMapper.map(it) }
