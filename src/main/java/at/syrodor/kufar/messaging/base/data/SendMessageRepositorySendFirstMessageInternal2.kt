/*
 * Sends the first message of a conversation about an ad through messageApi.
 */
package at.syrodor.kufar.messaging.base.data

import entity.ConversationEntity
import entity.MessageEntity
import request.FirstMessageRequest
import response.FirstMessageResponse

/**
 * Wraps the request built by createMessageRequest, together with conv.id and adId in that argument
 * order, into a FirstMessageRequest.
 */
internal suspend fun SendMessageRepository.sendFirstMessageRequest(
    entity: MessageEntity,
    adId: Long,
    conv: ConversationEntity
): FirstMessageResponse = messageApi.sendFirstMessage(
    FirstMessageRequest(
        conv.id,
        adId,
        // the first message carries no conversation id yet
        SendMessageRepository.createMessageRequest(
            entity,
            null
        )
    )
)
