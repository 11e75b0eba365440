package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel
import io.reactivex.Observable

/**
 * The stored partner of the conversation with that server id.
 */
class GetPartnerFromConversationId(private val partnerAgent: PartnerAgent) {

    fun execute(conversationServerId: String): Observable<Optional<PartnerModel>> =
        partnerAgent.getPartnerFromConversationId(conversationServerId)
}
