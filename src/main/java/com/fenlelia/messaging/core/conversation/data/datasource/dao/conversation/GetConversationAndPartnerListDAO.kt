/*
 * Exposes the conversation-and-partner list as a coroutine Flow read from the database held by the
 * FlowDaoExecutor. When no database is present, an empty flow is returned, so collectors complete
 * without receiving any list.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import conversationdb.DBConversationDAO
import daoexecutor.FlowDaoExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class GetConversationAndPartnerListDAO(
    private val dataSource: FlowDaoExecutor,
) {
    fun executeFlow(): Flow<List<ConversationAndPartnerModel>> {
        val getConversationAndPartnerList: DBConversationDAO.() -> Flow<List<ConversationAndPartnerModel>> = DBConversationDAO::conversationAndPartnerListFlow
        // The database is read once per call, so one that becomes available later is seen only by
        // the next executeFlow call.
        val dbConversationDAO = dataSource.databaseHolder.database
        return if (dbConversationDAO != null) {
            getConversationAndPartnerList.invoke(dbConversationDAO.conversationDao()) ?: emptyFlow()
        } else {
            emptyFlow()
        }
    }
}
