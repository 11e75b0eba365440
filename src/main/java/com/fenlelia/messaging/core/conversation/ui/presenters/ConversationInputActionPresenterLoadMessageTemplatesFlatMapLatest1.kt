/*
 * Turns each conversation request into a flow of message templates by combining that request's
 * partner and conversation through messageTemplates. flatMapLatest drops the previous request's
 * flow once a new request arrives.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

private fun ConversationInputActionPresenter.ResolveMessageTemplates(
    requests: Flow<ConversationRequest>,
) = requests
    .flatMapLatest { request ->
        combine(
            partnerSource.getPartner(request),
            conversationSource.getConversation(request),
            this::messageTemplates,
        )
    }
