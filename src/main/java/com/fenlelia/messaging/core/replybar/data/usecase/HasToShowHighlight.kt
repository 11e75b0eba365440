/*
 * Emits whether the reply bar highlight should show for the latest conversation request.
 * flatMapLatest drops the previous request's streams, and combine re-evaluates whenever the
 * partner or conversation emits.
 */
package com.fenlelia.messaging.core.replybar.data.usecase

import com.oblera.domain.messaging.repositories.source.ConversationRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

public class HasToShowHighlight(
    private val tooltipRepository: TooltipRepository,
    private val partnerRepository: PartnerRepository,
    private val conversationRepository: ConversationRepository
) {

    /**
     * True only when the partner is unblocked, the conversation exists with an empty integration
     * context list, and the tooltip preference is true or unset.
     */
    fun execute(conversationRequest: Flow<ConversationRequest>): Flow<Boolean> = conversationRequest.flatMapLatest { request ->
        combine(partnerRepository.getPartner(request), conversationRepository.getConversation(request)) { partner, conversation ->
            partner?.isUnblock == true && conversation?.integrationContextList?.isEmpty() == true &&
                tooltipRepository.localDataSource.sharedPreferences.getBoolean("SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW", true)
        }
    }
}
