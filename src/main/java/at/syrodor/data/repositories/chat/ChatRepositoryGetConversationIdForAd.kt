package at.syrodor.data.repositories.chat

/**
 * Converts an old conversation id to the current id using the same service call.
 */
suspend fun ChatRepositoryImpl.getConversationId(oldConversationId: String) =
    getChatService().getConversationId(
        getChatUrls().getConversationConversionUrl(oldConversationId)
    ).data
