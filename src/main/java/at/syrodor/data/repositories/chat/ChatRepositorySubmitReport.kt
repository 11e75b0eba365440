package at.syrodor.data.repositories.chat

/**
 * The uuid parameters are renamed for the request: adUuid becomes adId, partnerUserUuid becomes
 * recipientId, and conversationServerId becomes conversationId.
 */
suspend fun ChatRepositoryImpl.submitReport(
    reason: String,
    firstName: String,
    lastName: String,
    email: String,
    message: String,
    adUuid: String,
    partnerUserUuid: String,
    conversationServerId: String
) {
    getChatService().reportConversation(
        getChatUrls().getSubmitReportUrl(),
        ReportConversationRequestDto(
            reason = reason,
            firstName = firstName,
            lastName = lastName,
            email = email,
            message = message,
            adId = adUuid,
            recipientId = partnerUserUuid,
            conversationId = conversationServerId
        )
    )
}
