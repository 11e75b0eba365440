/*
 * Sends only the message carried inside a SendResult through messageSender.
 */
package at.syrodor.chat.base.data

internal suspend fun MessagesRepository.sendMessageResult(result: SendResult) {
    messageSender.send(message = result.message)
}
