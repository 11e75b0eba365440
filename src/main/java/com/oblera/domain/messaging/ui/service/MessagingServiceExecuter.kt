package com.oblera.domain.messaging.ui.service

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.events.SendMessageEvent

/**
 * Implementations report completion through hasFinished so the service can decide when to stop
 * itself.
 */
interface MessagingServiceExecuter {

    /**
     * Must return true once work is done or failed; otherwise checkIfExecuterListHaveFinished
     * never stops the service.
     */
    fun hasFinished(): Boolean

    /**
     * Disposable onFinish method for a [MessagingServiceExecuter]. This should be used for stop all the requests made by the executer.
     */
    fun onFinished()

    /**
     * Generates and returns a [SendMessageEvent] for tracking a sent message.
     *
     * @param message Modelized data of a message. Server id, text, attachment flag and client id are obtained from this data.
     * @param request Modelized data of the conversation request. Item type, item, partner and conversation ids are obtained from this data.
     * @param from Origin of the message.
     * @param subject Item's subject.
     * @param extraTrackingData Extra data added to the tracking event.
     * @return a SendMessageEvent constructed with all the data that the generateTrackEvent has received
     */
    fun generateTrackEvent(message: MessageModel,
                           request: ConversationRequest,
                           from: Int,
                           subject: String?,
                           extraTrackingData: String?
    ): SendMessageEvent = SendMessageEvent(message.messageServerId,
            message.text,
            message.hasAttachment(),
            request.hasNoConversationId,
            request.itemType,
            request.itemId,
            request.partnerId,
            request.conversationId,
            subject,
            extraTrackingData,
            message.clientId,
            from,
            5
    )
}
