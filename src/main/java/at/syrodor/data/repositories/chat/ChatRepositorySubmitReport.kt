package at.syrodor.data.repositories.chat

import unnamed.ReportConversationRequestDto

/**
 * The parameters go into the request's fields of the same names; the email is its emailAddress.
 */
suspend fun ChatRepository.submitReport(
    reason: String,
    firstName: String?,
    lastName: String?,
    email: String?,
    message: String?,
    adUuid: String,
    partnerUserUuid: String,
    conversationServerId: String
) {
    chatService.reportConversation(
        chatUrls.getSubmitReportUrl()!!,
        ReportConversationRequestDto(
            reason = reason,
            firstName = firstName,
            lastName = lastName,
            emailAddress = email,
            message = message,
            adUuid = adUuid,
            partnerUserUuid = partnerUserUuid,
            conversationServerId = conversationServerId
        )
    )
}
