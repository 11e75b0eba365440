/*
 * Sends a message into an existing conversation through messageApi.
 */
package at.syrodor.kufar.messaging.base.data

import entity.MessageEntity
import response.MessageResponse

/**
 * Unlike the first-message path, this passes a real conversationId to createMessageRequest instead
 * of null.
 */
internal suspend fun SendMessageRepository.sendMessageRequest(
    entity: MessageEntity,
    conversationId: String
): MessageResponse = messageApi.sendMessage(
    SendMessageRepository.createMessageRequest(
        entity,
        conversationId
    )
)
