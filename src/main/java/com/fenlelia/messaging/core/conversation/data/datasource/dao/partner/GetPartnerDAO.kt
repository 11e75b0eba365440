/*
 * Reads partner records through one of three database wrappers: MessagingDatabase for direct
 * reads, PartnersSingleDatabase for Single results and PartnersFlowableDatabase for Flowable or
 * Observable streams. The two request-based methods pass a ConversationRequest to DAOExecutor,
 * which calls either the conversation-id lambda or the item lambda. The item lambda ignores the
 * item type and id and looks up the partner by partner id only.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import database.MessagingDatabase
import database.PartnersFlowableDatabase
import database.PartnersSingleDatabase
import executor.DAOExecutor
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import optional.Optional
import partnercallback.PartnerRequestCallback
import partnercallback.PartnerSingleRequestCallback

internal class GetPartnerDAO(
    private val database: MessagingDatabase,
    private val flowableDatabase: PartnersFlowableDatabase,
    private val singleDatabase: PartnersSingleDatabase,
    private val requestExecutor: DAOExecutor,
) {

    /**
     * Each branch opens its own partnerDAO block, so the executor decides which query runs before
     * any database scope is entered, unlike the message lookup, which wraps the executor inside
     * the DAO block.
     */
    fun executeAtomic(request: ConversationRequest): Optional<PartnerModel> {
        return requestExecutor(
            request,
            PartnerRequestCallback(
                { conversationId -> database.partnerDAO { it.getPartnerByConversationId(conversationId) } },
                { _, _, partnerId -> database.partnerDAO { it.getPartnerById(partnerId) } },
            ),
        )
    }

    fun executeSingle(request: ConversationRequest): Single<Optional<PartnerModel>> {
        return requestExecutor(
            request,
            PartnerSingleRequestCallback(
                { conversationId -> singleDatabase.partnerSingleDAO { it.getPartnerSingleByConversationId(conversationId) } },
                { _, _, partnerId -> singleDatabase.partnerSingleDAO { it.getPartnerSingleById(partnerId) } },
            ),
        )
    }

    /**
     * The key is the conversation's server id string. The Flowable is converted to an Observable
     * here, while the Long overload below returns the Flowable unchanged.
     */
    fun getPartnerFromConversationId(conversationServerId: String): Observable<Optional<PartnerModel>> {
        return flowableDatabase.partnerFlowableDAO {
            it.getPartnerFlowableByConversationServerId(conversationServerId)
        }.toObservable()
    }

    fun executeFlowable(userId: String): Flowable<Optional<PartnerModel>> {
        return flowableDatabase.partnerFlowableDAO {
            it.getPartnerFlowable(userId)
        }
    }

    /**
     * Takes the local database id as a Long, unlike executeFlowable, which takes a String userId.
     */
    fun executeSingleFromLocalDatabaseId(userId: Long): Single<Optional<PartnerModel>> {
        return singleDatabase.partnerSingleDAO {
            it.getPartnerSingleByLocalDatabaseId(userId)
        }
    }

    fun getPartnerFromConversationId(conversationId: Long): Flowable<Optional<PartnerModel>> {
        return flowableDatabase.partnerFlowableDAO {
            it.getPartnerFlowableByConversationId(conversationId)
        }
    }
}
