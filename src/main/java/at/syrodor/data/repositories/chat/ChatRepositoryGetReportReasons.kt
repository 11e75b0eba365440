package at.syrodor.data.repositories.chat

/**
 * A null reasons list becomes an empty list before every entry is transformed.
 */
suspend fun ChatRepositoryImpl.getReportReasons() =
    getChatService().getReportReasons(
        getChatUrls().getReportReasonsUrl()
    ).let { getConversationIdMarker().transformAll(it.reasons.orEmpty()) }
