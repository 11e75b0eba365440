/*
 * Hands a local message ID to messageSender for resending.
 */
package at.syrodor.chat.base.data

internal suspend fun MessagesRepository.resendFailedMessageInSender(messageLocalId: String) {
    messageSender.resend(messageLocalId = messageLocalId)
}
