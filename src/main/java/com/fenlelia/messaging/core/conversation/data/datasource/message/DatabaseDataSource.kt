/*
 * Writes server conversation and message data into the local database, reads a conversation back
 * as a flow, and clears the stored tables when a session closes. The populate methods take results
 * that are already mapped and pass them one item at a time, in list order, to the conversation,
 * message and delete DAOs. Conversation rows are written before their messages because new
 * messages take the id returned by the conversation write. closeSession runs its deletions on the
 * injected scope, not in the caller's coroutine.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.oblera.domain.messaging.usecases.CloseSession
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.EnvironmentUpdate
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.DeleteMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessagesListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessageDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.PartnerDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.MessageGroupingUseCase
import datasource.LocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.CancellationException

/**
 * Every dependency is passed in. MessagesMapCollector also reads the grouping use case through
 * this instance. The scope outlives any single call because closeSession launches into it.
 */
class DatabaseDataSource internal constructor(
    val conversationQueryDAO: ConversationDao,
    val messagesListDAO: GetMessagesListDAO,
    val conversationDAO: ConversationDao,
    val messagingDAO: EnvironmentUpdate,
    val updateConversationDAO: UpdateConversationDAO,
    val insertMessageDAO: InsertMessageDAO,
    val updateMessageDAO: UpdateMessageDAO,
    val messageDAO: MessageDao,
    val updatePartnerDAO: UpdatePartnerDAO,
    val deleteMessageDAO: DeleteMessageDAO,
    val conversationTablesDAO: MessagingConversationDAO,
    val partnerDAO: PartnerDao,
    val deleteConversationDAO: DeleteConversationDAO,
    val messageGroupingUseCase: MessageGroupingUseCase,
    val scope: CoroutineScope,
) : CloseSession, LocalDataSource {

    /**
     * This delegates to the query DAO. populateConversationAlert reads only the first value of
     * this flow.
     */
    override fun observeConversation(request: ConversationRequest): Flow<ConversationModel?> {
        return conversationQueryDAO.observeConversation(request)
    }

    /**
     * This returns at once and the deletions run later on scope, so callers cannot tell from this
     * call when the tables are empty.
     */
    override fun closeSession() {
        scope.launch {
            // Delete all messages, conversations and partners
            try {
                // Messages are deleted first, then conversations, then partners. If one delete
                // throws, the later ones are skipped and the error is logged.
                messageDAO.deleteAll()
                conversationTablesDAO.deleteAllConversations()
                partnerDAO.deleteAll()
                Logger.tag("MESSAGING_TAG")
                Logger.log("Deleted all database tables")
            } catch (e: Throwable) {
                // A cancelled scope is rethrown so the coroutine ends as cancelled instead of
                // being logged as a failed delete.
                if (e is CancellationException) throw e
                Logger.tag("MESSAGING_TAG")
                Logger.e(e, "Error deleting database tables")
            }
        }
    }

    suspend fun populate(conversationMessagesDTO: ConversationMessagesDTO) {
        val conversation = conversationMessagesDTO.conversationResult
        val storeOldestMessageId = conversationMessagesDTO.storeOldestMessageId
        val oldestMessageId = conversationMessagesDTO.oldestMessageId
        // The conversation is written first because populateMessages attaches new messages to the
        // id of the model returned here.
        val conversationModel =
            updateConversationDAO.api(conversation, storeOldestMessageId, oldestMessageId, null)
        populateMessages(conversationMessagesDTO.messages, conversationModel.id)
    }

    /**
     * Each conversation is written with the store flag off and no oldest message id. The fourth
     * argument is the list's last entry, so every call gets the same one. An empty list writes
     * nothing.
     */
    suspend fun populate(conversationList: List<ConversationResult?>) {
        conversationList.forEach { conversation ->
            val lastConversation = conversationList.last()
            updateConversationDAO.api(conversation, false, null, lastConversation)
        }
    }

    suspend fun populateConversationAlert(conversationId: String, alertId: String) {
        val request = ConversationRequest(conversationId)
        // Only the first value is read, so this is a one-time lookup. If that value is null, the
        // alerts are left untouched.
        val conversation = observeConversation(request).firstOrNull()

        // For example, alerts a1, a2, a1 with alertId a1 leave only a2. If no alert matches, the
        // same list is written back.
        conversation?.let {
            // Drops the alerts that carry the given id
            val updatedAlerts = conversation.conversationAlertList.filterNot { alert ->
                alert.id == alertId
            }

            // The write is keyed by the stored conversation's server id, not by the conversationId
            // argument.
            updateConversationDAO.updateConversationAlerts(conversation.conversationServerId, updatedAlerts)
        }
    }

    /**
     * One delete request is issued per server id, in list order. An empty list issues none.
     */
    suspend fun populateDeleteConversations(deleteConversationList: List<String>) {
        deleteConversationList.forEach { conversationServerId ->
            val request = ConversationRequest(conversationServerId)
            deleteConversationDAO.execute(request)
        }
    }

    suspend fun populateMessages(messages: List<MessageModel>, conversationId: Long) {
        messages.forEachIndexed { index, message ->
            message.loadPrevious = index == messages.size - 1
            // Messages that already have an id are updated and keep their conversation. Only new
            // messages are tied to conversationId before they are inserted.
            if (message.hasId()) {
                updateMessageDAO.updateMessage(message)
            } else {
                message.conversation = conversationId
                insertMessageDAO.insertMessage(message)
            }

        }
    }
}
