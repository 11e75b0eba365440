package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.repository.PartnerRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import m.c.h_2
import m.c.q_2
import m.c.z

class PartnerAgent(private val partnerRepository: PartnerRepository) {

    fun getPartner(partnerId: String): h_2<Optional<PartnerModel>> = partnerRepository.getPartner(partnerId)
    /**
     * Takes the numeric conversation id; the overload below takes the server id as a String and
     * returns q_2 instead of h_2.
     */
    fun getPartnerFromConversationId(conversationId: Long): h_2<Optional<PartnerModel>> = partnerRepository.getPartnerFromConversationId(conversationId)
    fun getSinglePartner(request: ConversationRequest): z<Optional<PartnerModel>> = partnerRepository.getSinglePartner(request)

    /**
     * Looks up by local database id rather than by conversation request, giving a single result.
     */
    fun getSinglePartnerFromLocalDatabaseId(localDatabaseId: Long): z<Optional<PartnerModel>> = partnerRepository.getSinglePartnerFromLocalDatabaseId(localDatabaseId)
    fun getPartnerFromConversationId(conversationServerId: String): q_2<Optional<PartnerModel>> = partnerRepository.getPartnerFromConversationId(conversationServerId)

}
