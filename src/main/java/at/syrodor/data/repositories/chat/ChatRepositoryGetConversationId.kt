package at.syrodor.data.repositories.chat

/**
 * Looks up the conversation for an ad and partner pair; returns only the response's data field.
 */
suspend fun ChatRepositoryImpl.getConversationId(adUuid: String, partnerUuid: String) =
    getChatService().getConversationId(
        getChatUrls().getConversationIdUrl(adUuid, partnerUuid)
    ).data
