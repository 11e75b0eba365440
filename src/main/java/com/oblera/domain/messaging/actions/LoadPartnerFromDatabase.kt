/*
 * Wraps PartnerAgent lookups of a partner record and returns them as a Maybe, Observable or
 * Single. The lookup can be keyed by partner id, conversation request or local database id, and
 * each method only delegates and adapts the stream type.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class LoadPartnerFromDatabase(private val partnerAgent: PartnerAgent) {

    /**
     * firstElement keeps only the first emission of getPartner, so later changes are dropped and a
     * source that completes without emitting gives an empty Maybe.
     */
    fun execute(partnerId: String): Maybe<Optional<PartnerModel>> {
        return partnerAgent.getPartner(partnerId).firstElement()
    }

    // Looks up by partner id first, then by conversation id, else emits nothing
    fun executeObservable(request: ConversationRequest): Observable<Optional<PartnerModel>> {
        // A non-null partnerId wins even when conversationId is also set; the conversation lookup
        // runs only when partnerId is null.
        return request.partnerId?.let { partnerId ->
            partnerAgent.getPartner(partnerId).toObservable()
        } ?: request.conversationId?.let { conversationId ->
            partnerAgent.getPartnerFromConversationId(conversationId)
        } ?: Observable.empty<Optional<PartnerModel>>()
    }

    fun executeObservableFromLocalDatabaseId(localDatabaseId: Long): Observable<Optional<PartnerModel>> {
        return partnerAgent.getSinglePartnerFromLocalDatabaseId(localDatabaseId).toObservable()
    }

    fun executeSingle(request: ConversationRequest): Single<Optional<PartnerModel>> {
        return partnerAgent.getSinglePartner(request)
    }

    fun executeSingleFromLocalDatabaseId(localDatabaseId: Long): Single<Optional<PartnerModel>> {
        return partnerAgent.getSinglePartnerFromLocalDatabaseId(localDatabaseId)
    }
}
