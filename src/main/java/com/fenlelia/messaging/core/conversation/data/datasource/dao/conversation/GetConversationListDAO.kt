/*
 * Reads conversation collections through three executors: the full list as a Flowable, the newest
 * conversation as a Single, and an unsorted list returned directly as a DataResult. Each method
 * passes a DBConversationDAO member reference, so running the query and wrapping its result are
 * left to the executor.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.oblera.domain.messaging.database.model.ConversationModel
import conversationdb.DBConversationDAO
import daoexecutor.AtomicDaoExecutor
import daoexecutor.FlowDaoExecutor
import daoexecutor.FlowableDaoExecutor
import daoexecutor.SingleDaoExecutor
import dataresult.DataResult
import io.reactivex.Flowable
import io.reactivex.internal.operators.single.SingleResumeNext

internal class GetConversationListDAO(
    private val flowableDataSource: FlowableDaoExecutor,
    atomicDatasource: FlowDaoExecutor,
    private val singleDataSource: SingleDaoExecutor,
    private val atomicDataSource: AtomicDaoExecutor,
) {
    fun execute(): Flowable<DataResult<List<ConversationModel>>> {
        return flowableDataSource.executeFlowable(DBConversationDAO::conversationList)
    }

    /**
     * The declared return type is the concrete SingleResumeNext, so executeSingle must yield that
     * operator type and not just any Single.
     */
    fun executeNewestConversation(): SingleResumeNext<DataResult<ConversationModel>> {
        return singleDataSource.executeSingle(DBConversationDAO::newestConversation)
    }

    fun executeUnsortedConversationListAtomic(): DataResult<List<ConversationModel>> {
        return atomicDataSource.executeAtomic(DBConversationDAO::unsortedConversationListAtomic)
    }
}
