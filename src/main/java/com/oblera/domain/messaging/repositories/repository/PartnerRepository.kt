/*
 * Reads partners from one GetPartnerDAO by partner id, conversation request, local conversation id
 * or server conversation id, with each result wrapped in Optional. Each method returns the
 * Flowable, Single or Observable the DAO call provides, with no mapping in between.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class PartnerRepository(
    private val partnerDAO : GetPartnerDAO
) {
    fun getPartner(partnerId: String) : Flowable<Optional<PartnerModel>> {
        return partnerDAO.executeFlowable(partnerId)
    }

    fun getPartnerFromConversationId(conversationId: Long):  Flowable<Optional<PartnerModel>> {
        return partnerDAO.getPartnerFromConversationId(conversationId)
    }

    fun getSinglePartner(request: ConversationRequest): Single<Optional<PartnerModel>> {
        return partnerDAO.executeSingle(request)
    }

    fun getSinglePartnerFromLocalDatabaseId(localConversationId: Long): Single<Optional<PartnerModel>> {
        return partnerDAO.executeSingleFromLocalDatabaseId(localConversationId)
    }

    /**
     * Overloads the Long version above. A String argument selects the server conversation id
     * lookup and returns an Observable, while a Long selects the local id lookup and returns a
     * Flowable.
     */
    fun getPartnerFromConversationId(conversationServerId: String): Observable<Optional<PartnerModel>> {
        return partnerDAO.getPartnerFromConversationId(conversationServerId)
    }
}
