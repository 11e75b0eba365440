/*
 * Maps each conversation request to a flow of integration items, built by buildIntegrationItems
 * from that request's providers, partner and conversation. combine emits only once all three
 * sources have emitted. flatMapLatest cancels the previous request's flow when a new request
 * arrives.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import at.syrodor.TransformingFlow
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

private fun ConversationInputActionPresenter.ResolveIntegrationItems(
    requests: Flow<ConversationRequest>,
) = requests
    .flatMapLatest { request ->
        combine(
            // Providers of the request, wrapped by the integration use case
            TransformingFlow(11, integrationSource.b.getIntegrationProviders(request), integrationSource),
            partnerSource.getPartner(request),
            conversationSource.getConversation(request),
            ::buildIntegrationItems,
        )
    }
