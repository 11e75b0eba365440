/*
 * Looks up a single conversation by its id, or by partner id plus item type and item id, and
 * returns it as a Flowable, a Single or a direct DataResult. The two stream methods define local
 * lookup functions and pass them by reference to a request handler, and
 * ConversationRequestExecutor routes the ConversationRequest to one of them. Each lookup runs its
 * query inside the matching executor's lambda, so the executor chosen decides how the result is
 * delivered.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import conversationrequest.ConversationRequestExecutor
import conversationrequest.FlowableConversationRequestHandler
import daoexecutor.AtomicDaoExecutor
import daoexecutor.DaoExecutor
import daoexecutor.FlowableDaoExecutor
import daoexecutor.SingleDaoExecutor
import dataresult.DataResult
import io.reactivex.Flowable
import io.reactivex.Single
import requestfallback.RequestExecutionFallback
import singlerequest.SingleConversationRequestHandler

internal class GetConversationDAO(
    nothing: DaoExecutor,
    private val singleDataSource: SingleDaoExecutor,
    private val flowableDataSource: FlowableDaoExecutor,
    private val atomicDataSource: AtomicDaoExecutor,
    private val requestExecutor: ConversationRequestExecutor,
) {
    fun execute(request: ConversationRequest): Flowable<DataResult<ConversationModel>> {
        fun filterByConversationId(
            conversationId: String,
        ): Flowable<DataResult<ConversationModel>> {
            return flowableDataSource.executeFlowable { getById(conversationId) }
        }

        fun filterByItem(
            itemType: String,
            itemId: String,
            partnerId: String,
        ): Flowable<DataResult<ConversationModel>> {
            // The handler supplies itemType, itemId, partnerId in that order, but the query takes
            // partnerId first.
            return flowableDataSource.executeFlowable { getByPartnerIdAndItem(partnerId, itemType, itemId) }
        }
        // Only the Flowable path gives its handler a fallback; the Single handler below is built
        // without one.
        val requestExecutionFallback = RequestExecutionFallback()
        val requestHandler = FlowableConversationRequestHandler(
            ::filterByConversationId,
            ::filterByItem,
            requestExecutionFallback,
        )
        return requestExecutor.execute(request, requestHandler)
    }

    fun executeSingle(request: ConversationRequest): Single<DataResult<ConversationModel>> {
        fun filterByConversationId(
            conversationId: String,
        ): Single<DataResult<ConversationModel>> {
            return singleDataSource.executeSingle { getByIdSingle(conversationId) }
        }

        fun filterByItem(
            itemType: String,
            itemId: String,
            partnerId: String,
        ): Single<DataResult<ConversationModel>> {
            return singleDataSource.executeSingle { getByPartnerIdAndItemSingle(partnerId, itemType, itemId) }
        }
        val requestHandler = SingleConversationRequestHandler(
            ::filterByConversationId,
            ::filterByItem,
        )
        return requestExecutor.execute(request, requestHandler)
    }

    /**
     * Looks up by id only and has no item-based path.
     */
    fun executeAtomic(id: String): DataResult<ConversationModel> {
        return atomicDataSource.executeAtomic { getByIdAtomic(id) }
    }
}
