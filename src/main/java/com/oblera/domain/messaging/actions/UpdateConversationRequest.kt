package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

/**
 * Completes a conversation request from the database: the ids of the stored conversation when the
 * request lacks the conversation id or the item, and the partner's server id when it lacks the
 * partner.
 */
class UpdateConversationRequest(
    private val conversationAgent: ConversationAgent,
    private val partnerAgent: PartnerAgent
) {
    fun execute(request: ConversationRequest): Single<ConversationRequest> {
        val conversationRequest =
            if (request.hasNoConversationId || request.hasNoItemTypeAndItemId) {
                conversationAgent.getConversationSingleFromDatabase(request)
                    .map { conversation -> request.copyFromConversationModel(conversation.orNull) }
            } else {
                Single.just(request)
            }
        // The original request is tested, so a partner id taken from the stored conversation
        // still gets the partner's server id.
        return if (request.hasNoPartnerId) {
            conversationRequest.flatMap { completed ->
                partnerAgent.getSinglePartner(request).map { partner -> completed.copy(partnerId = partner.orNull?.userServerId) }
            }
        } else {
            conversationRequest
        }
    }
}
