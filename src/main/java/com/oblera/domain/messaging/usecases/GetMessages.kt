/*
 * Prepares a conversation's messages. It refreshes the request, asks the messaging agent to
 * initialise the messages, then refreshes the request again and wraps the result in Optional.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

@Mockable
open class GetMessages(
    private val messagingAgent: MessagingAgent,
    private val updateConversationRequest: UpdateConversationRequest
) {

    /**
     * The second refresh runs on request1 and only after initialisation has emitted; the value
     * that initialiseConversationMessages emits is discarded.
     */
    open fun execute(requestParameter: ConversationRequest): Single<Optional<ConversationRequest>> =
        updateConversationRequest
            .execute(requestParameter)
            .flatMap { request1 ->
                messagingAgent
                    .initialiseConversationMessages(request1)
                    .flatMap { _ ->
                        updateConversationRequest
                            .execute(request1)
                            .map { Optional.ofNullable(it) }
                    }
            }
}
