/*
 * Fills gaps in a conversation request before it is used. Missing conversation or item identifiers
 * are copied from the stored conversation, and a missing partner id is filled with the partner's
 * userServerId. Each lookup takes only the first value its repository flow emits, and a complete
 * request passes through unchanged.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.PartnerRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.first

class UpdateConversationRequest(
    private val conversationRepository: ConversationRepository,
    private val partnerRepository: PartnerRepository
) {

    suspend fun enrichRequest(request: ConversationRequest): ConversationRequest {
        val conversationRequest = when {
            // Either gap alone is enough to load the conversation once and copy its fields into
            // the request.
            request.hasNoConversationId || request.hasNoItemTypeAndItemId -> {
                val conversation = conversationRepository.getConversation(request).first()
                request.copyFromConversationModel(conversation)
            }
            else -> request
        }
        return when {
            // This check reads the incoming request, not the one enriched above, and a null
            // partner leaves userServerId null in the result.
            request.hasNoPartnerId -> {
                val partner = partnerRepository.getPartner(request).first()
                conversationRequest.copy(userServerId = partner?.userServerId)
            }
            else -> conversationRequest
        }
    }
}
