/*
 * Finds a conversation partner row through one of three database handlers, picked by the form the
 * caller wants: a Flowable or Observable stream, a Single, or a plain value returned at once. A
 * ConversationRequest goes to the extractor, which calls back one of three callback methods. Each
 * branch runs a single DAO query, and the empty branch runs no query at all.
 */
package com.oblera.domain.messaging.database.dao.partner

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Looks up the partner of a conversation: by the partner's server id, by the conversation's server
 * or local id, or by a conversation request (its conversation id first, else its partner id).
 */
class GetPartnerDAO internal constructor(
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val flowableDatabaseHandler: FlowableDatabaseHandler,
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val extractor: ConversationRequestExtractor
) {
    fun executeFlowable(partnerId: String): Flowable<Optional<PartnerModel>> =
        flowableDatabaseHandler.executePartner { getPartnerFlowable(partnerId) }

    /**
     * The Long overload takes the conversation's local database id. The String overload below
     * takes its server id and hands out an Observable instead of a Flowable.
     */
    fun getPartnerFromConversationId(conversationId: Long): Flowable<Optional<PartnerModel>> =
        flowableDatabaseHandler.executePartner { getPartnerFromConversationId(conversationId) }

    fun getPartnerFromConversationId(conversationServerId: String): Observable<Optional<PartnerModel>> =
        flowableDatabaseHandler.executePartner { getPartnerFlowableFromConversationId(conversationServerId) }.toObservable()

    /**
     * Takes the same local id as the Flowable overload above, but answers once as a Single.
     */
    fun executeSingleFromLocalDatabaseId(localConversationId: Long): Single<Optional<PartnerModel>> =
        singleDatabaseHandler.executePartnerSingle { it.getPartnerSingleFromLocalDatabaseId(localConversationId) }

    fun executeSingle(request: ConversationRequest): Single<Optional<PartnerModel>> =
        extractor.execute(request, object : ConversationRequestExtractor.Callback<Single<Optional<PartnerModel>>> {
            override fun execute(conversationId: String) =
                singleDatabaseHandler.executePartnerSingle { it.getPartnerSingleFromConversationId(conversationId) }

            // itemType and itemId are ignored here; only partnerId selects the row.
            override fun execute(itemType: String, itemId: String, partnerId: String) =
                singleDatabaseHandler.executePartnerSingle { it.getPartnerSingleFromPartnerId(partnerId) }

            // The request carries no usable id, so this answers an empty Optional without touching
            // the database.
            override fun empty(): Single<Optional<PartnerModel>> = Optional.emptySingle()
        })

    /**
     * Makes the same branch choice as executeSingle, but returns the Optional itself, so the
     * lookup has finished by the time this returns.
     */
    fun executeAtomic(request: ConversationRequest): Optional<PartnerModel> =
        extractor.execute(request, object : ConversationRequestExtractor.Callback<Optional<PartnerModel>> {
            override fun execute(conversationId: String) =
                atomicDatabaseHandler.executePartner { it.getPartnerAtomic(conversationId) }

            override fun execute(itemType: String, itemId: String, partnerId: String) =
                atomicDatabaseHandler.executePartner { it.getPartnerFromPartnerId(partnerId) }

            override fun empty(): Optional<PartnerModel> = Optional.empty()
        })
}
