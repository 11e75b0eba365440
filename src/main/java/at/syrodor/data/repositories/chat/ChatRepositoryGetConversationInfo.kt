package at.syrodor.data.repositories.chat

/**
 * Fetches conversation info by ad and partner, then maps the response into a model.
 */
suspend fun ChatRepositoryImpl.getConversationInfo(adId: String, partnerId: String) =
    getChatService().getConversationInfo(getChatUrls().getConversationInfoUrl(adId, partnerId))
        .let { getConversationInfoMapper().map(it) }
