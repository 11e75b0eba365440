package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.action.ConversationExtractor
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.ConsumerDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.ConversationAlert
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.repositories.mapper.ConversationAlertApiMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Stores changes of conversations: the whole conversation, its item's details and availability,
 * the bulk selection for deletion and the flag that asks for more conversations. Changes that
 * give nothing back run on the consumer handler.
 */
@Mockable
open class UpdateConversationDAO internal constructor(
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val consumerDatabaseHandler: ConsumerDatabaseHandler,
    private val conversationRequestExtractor: ConversationRequestExtractor,
    private val conversationExtractor: ConversationExtractor
) {

    fun executeSingle(conversation: ConversationModel): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.executeConversation { dao ->
            dao.updateConversation(conversation)
            conversation
        }

    /**
     * Stores the item's details in every conversation about the item that the request names (by
     * the stored conversation, else by its item, else by the data of the conversation to create)
     * and marks them available, before it returns. A new conversation is stored first (as its first
     * message stores it), so its screen shows the item before a message is sent.
     */
    fun updateItemInfoAndMarkAsAvailable(
        request: ConversationRequest,
        itemPrice: String?,
        itemImageUrl: String?,
        itemTitle: String?,
        createConversationData: CreateConversationData?,
        integrationNames: List<String>?,
        categoryIds: List<String>?,
        ownerId: String?,
        ownerType: String?
    ) = conversationExtractor.execute(request, createConversationData).flatMap { singleDatabaseHandler.executeConversation { dao ->
        val item: Pair<String, String>? =
            conversationRequestExtractor.execute(request, object : ConversationRequestExtractor.Callback<Pair<String, String>?> {
                override fun execute(conversationId: String) =
                    dao.getConversation(conversationId)?.let { it.itemId to it.itemType }

                override fun execute(itemType: String, itemId: String, partnerId: String) = itemId to itemType

                override fun empty() = createConversationData?.let { it.itemId to it.itemType }
            })
        if (item != null) {
            dao.updateItemData(item.first, item.second, itemTitle, itemPrice, itemImageUrl,
                integrationNames.orEmpty(), categoryIds.orEmpty(), ownerId, ownerType)
        }
    } }.blockingGet()

    /**
     * Without an item type, every conversation about the item id is marked; without an id, none.
     */
    fun markItemAsNotAvailable(itemType: String?, itemId: String?) =
        consumerDatabaseHandler.executeConversation { dao ->
            when {
                itemId.isNullOrEmpty() -> Unit
                itemType.isNullOrEmpty() -> dao.markItemAsNotAvailable(itemId)
                else -> dao.markItemAsNotAvailable(itemId, itemType)
            }
        }

    fun addAllConversationListFromBulkSelection(): Single<Optional<Unit>> =
        singleDatabaseHandler.executeConversation { dao -> dao.markAllConversationListAsSelectedToBulkDeletion() }

    fun addConversationToBulkSelection(conversation: ConversationModel): Single<Optional<Unit>> =
        singleDatabaseHandler.executeConversation { dao -> markSelected(dao, conversation, true) }

    fun removeConversationFromBulkSelection(conversation: ConversationModel): Single<Optional<Unit>> =
        singleDatabaseHandler.executeConversation { dao -> markSelected(dao, conversation, false) }

    fun bulkSelectionConversationList(): Single<Optional<List<ConversationModel>>> =
        singleDatabaseHandler.executeConversation { dao -> dao.bulkSelectionConversationList() }

    fun bulkSelectionConversationListSize(): Single<Optional<Int>> =
        singleDatabaseHandler.executeConversation { dao -> dao.bulkSelectionConversationList().size }

    fun removeConversationListFromBulkSelection() =
        consumerDatabaseHandler.executeConversation { dao -> dao.markConversationListAsNotSelectedToBulkDeletion() }

    /**
     * The caller has already cleared the flag on the model; a conversation that the server doesn't
     * know yet is stored whole.
     */
    fun conversationShouldNotLoadMore(conversation: ConversationModel) =
        consumerDatabaseHandler.executeConversation { dao ->
            val conversationId = conversation.conversationServerId
            if (conversationId.isNullOrEmpty()) {
                conversation.shouldLoadMoreConversations = false
                dao.updateConversation(conversation)
            } else {
                dao.markConversationAsShouldNotLoadMoreConversations(conversationId)
            }
        }

    /**
     * Stores a conversation that the server sent, with its partner and the user's page hash
     * (taken when it is [conversationApiBegin]); gives the stored conversation with its row id.
     */
    fun populate(conversation: ConversationResult, conversationApiBegin: ConversationResult?): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.executeConversation { dao ->
            dao.populate(conversation, IntegrationContextApiMapper(), ConversationAlertApiMapper(), false, null, conversationApiBegin)
        }

    fun updateConversationAlerts(conversationServerId: String?, conversationAlerts: List<ConversationAlert>) =
        consumerDatabaseHandler.executeConversation { dao -> dao.updateConversationAlertList(conversationServerId, conversationAlerts) }

    fun populateMessageTemplateList(messageTemplateList: List<MessageTemplate>, itemId: String, itemType: String, partnerId: String) =
        consumerDatabaseHandler.executeConversation { dao -> dao.populateMessageTemplateList(messageTemplateList, itemId, itemType, partnerId) }

    /**
     * Empties the stored message templates of the conversation that the request names (by its
     * server id, else by its item and partner); true once a change was made.
     */
    fun removeMessageTemplateList(request: ConversationRequest): Single<Optional<Boolean>> =
        singleDatabaseHandler.executeConversation { dao ->
            conversationRequestExtractor.execute(request, object : ConversationRequestExtractor.Callback<Boolean> {
                override fun execute(conversationId: String): Boolean {
                    dao.updateMessageTemplateList(conversationId, emptyList<MessageTemplate>())
                    return true
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Boolean {
                    dao.updateMessageTemplateList(partnerId, itemId, itemType, emptyList<MessageTemplate>())
                    return true
                }

                override fun empty(): Boolean = false
            })
        }

    private fun markSelected(dao: MessagingConversationDAO, conversation: ConversationModel, selected: Boolean) {
        val conversationId = conversation.conversationServerId
        when {
            conversationId.isNullOrEmpty() -> {
                conversation.selectedToBulkDeletion = selected
                dao.updateConversation(conversation)
            }
            selected -> dao.markConversationAsSelectedToBulkDeletion(conversationId)
            else -> dao.markConversationAsNotSelectedToBulkDeletion(conversationId)
        }
    }
}
