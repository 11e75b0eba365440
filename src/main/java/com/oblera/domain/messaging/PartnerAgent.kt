/*
 * Gives access to partner records by several kinds of key, passing each call unchanged to
 * PartnerRepository. Every result is wrapped in Optional. The stream type varies by method:
 * Flowable and Observable streams can emit more than once, while Single emits one result or an
 * error.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.repository.PartnerRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class PartnerAgent(private val partnerRepository: PartnerRepository) {

    /**
     * Returns the repository's Flowable as it is, so a subscriber receives whatever values the
     * repository emits for this partner id.
     */
    fun getPartner(partnerId: String): Flowable<Optional<PartnerModel>> = partnerRepository.getPartner(partnerId)
    /**
     * Takes the numeric conversation id; the overload below takes the server id as a String and
     * returns Observable instead of Flowable.
     */
    fun getPartnerFromConversationId(conversationId: Long): Flowable<Optional<PartnerModel>> = partnerRepository.getPartnerFromConversationId(conversationId)
    /**
     * One-off lookup keyed by a ConversationRequest rather than a bare id.
     */
    fun getSinglePartner(request: ConversationRequest): Single<Optional<PartnerModel>> = partnerRepository.getSinglePartner(request)

    /**
     * Keyed by the local database row id rather than a server id.
     */
    fun getSinglePartnerFromLocalDatabaseId(localDatabaseId: Long): Single<Optional<PartnerModel>> = partnerRepository.getSinglePartnerFromLocalDatabaseId(localDatabaseId)
    fun getPartnerFromConversationId(conversationServerId: String): Observable<Optional<PartnerModel>> = partnerRepository.getPartnerFromConversationId(conversationServerId)

}
