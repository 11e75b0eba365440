/*
 * Creates a message in the view model's conversation from a request copied off the given
 * conversation. When creation returns a message, it builds a SendMessageWorker request through
 * SendMessageWorkRequestFactory and passes it to o_2.n0 with the view model's context.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import androidx.work.impl.model.q_2
import androidx.work.impl.o_2
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageRequestModel
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorkRequestFactory
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorker
import io.ktor.client.plugins.api.c_2

private suspend fun ForwardMessageViewModel.enqueueSendMessageWorker(
    conversation: ConversationModel,
) {
    // The same request object feeds both createMessage and the factory, so the worker receives
    // exactly the data the message was created from.
    val newConversationRequest = ConversationRequest().copyFromConversationModel(conversation)
    val message = conversationUseCase.createMessage(
        conversationId = conversationId,
        request = newConversationRequest
    )
    // A null message ends the call silently: nothing is built or enqueued.
    if (null != message) {
        c_2(SendMessageWorker::class.java).apply {
            SendMessageWorkRequestFactory.create(
                sendMessageRequestModel = SendMessageRequestModel(message, null, null),
                conversationRequest = newConversationRequest,
                workParam = workParam
            ).also {
                (c as q_2).e = it
            }
        }.u().also { request ->
            context?.let {
                // With a null context the request is still built but never handed off.
                o_2.n0(it).V(request)
            }
        }
    }
}
