package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import m.c.h_2
import m.c.q_2
import m.c.z

/**
 * Every lookup is delegated to the partner DAO; the overloads differ by key type and by stream
 * type.
 */
class PartnerRepository(
    private val partnerDAO : GetPartnerDAO
) {
    fun getPartner(partnerId: String) : h_2<Optional<PartnerModel>> {
        return partnerDAO.executeFlowable(partnerId)
    }

    /**
     * The Long overload takes the conversation id as a number; the String overload below takes the
     * server id.
     */
    fun getPartnerFromConversationId(conversationId: Long):  h_2<Optional<PartnerModel>> {
        return partnerDAO.getPartnerFromConversationId(conversationId)
    }

    fun getSinglePartner(request: ConversationRequest): z<Optional<PartnerModel>> {
        return partnerDAO.executeSingle(request)
    }

    fun getSinglePartnerFromLocalDatabaseId(localConversationId: Long): z<Optional<PartnerModel>> {
        return partnerDAO.executeSingleFromLocalDatabaseId(localConversationId)
    }

    fun getPartnerFromConversationId(conversationServerId: String): q_2<Optional<PartnerModel>> {
        return partnerDAO.getPartnerFromConversationId(conversationServerId)
    }
}
