/*
 * Writes conversation changes to the local database through MessagingConversationDAO: replacing a
 * stored conversation, clearing its message templates and updating item details. Each method
 * chooses which DAO call to make from the flags on ConversationRequest. Lists and maps are turned
 * into JSON strings with GSON before they are passed to the DAO.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import api.ApiClient
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ItemMapper
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationExtractor

class UpdateConversationDAO(
    private val apiClient: ApiClient,
    private val conversationMapper: ConversationMapper,
    private val itemMapper: ItemMapper,
    private val conversationExtractor: ConversationExtractor,
    private val conversationDao: MessagingConversationDAO,
) {
    /**
     * Returns the same model if the update changed at least one row, and null otherwise, so
     * callers can tell a missing row from a successful write.
     */
    suspend fun execute(conversationModel: ConversationModel): ConversationModel? {
        val rowsAffected = conversationDao.updateConversation(conversationModel)

        if (rowsAffected.toInt() > 0x0) {
            return conversationModel
        }

        return null
    }

    /**
     * Clears the templates by storing the JSON of an empty list. When a request has both a
     * conversation id and the item keys, the conversation id wins because it is checked first.
     */
    suspend fun removeMessageTemplateList(conversationRequest: ConversationRequest): Boolean {
        val messageTemplateList = emptyList<String>()

        when {
            conversationRequest.hasConversationId -> {
                conversationDao.removeMessageTemplateListByConversationId(
                    conversationRequest.conversationId!!,
                    GSON.toJson(messageTemplateList)
                )
            }

            conversationRequest.hasItemTypeItemIdAndPartnerId -> {
                conversationDao.removeMessageTemplateListByItem(
                    conversationRequest.partnerId!!,
                    conversationRequest.itemType!!,
                    conversationRequest.itemId!!,
                    GSON.toJson(messageTemplateList)
                )
            }

            else -> {
                // A request with neither kind of key fails here instead of returning false, so
                // this method never returns false.
                throw IllegalStateException("Empty ConversationRequest")
            }
        }

        return true
    }

    suspend fun updateItemInfoAndMarkAsAvailable(
        conversationRequest: ConversationRequest,
        currentUserId: String,
        otherUserId: String,
        messagingPartnerId: String,
        conversationData: CreateConversationData,
        dealInfoList: List<String>?,
        safeMeetInfoList: List<String>?,
        messageTemplates: String,
        description: String,
        campaignParticipationList: Map<String, String>?
    ) {
        // Stops without writing anything if the extractor returns null for this request and
        // conversation data.
        val targetConversationModel =
            conversationExtractor.execute(conversationRequest, conversationData) ?: return
        // Item info is written only when the request has both an item type and an item id.
        // Otherwise the method returns without writing.
        if (conversationRequest.hasItemTypeAndItemId) {
            val itemId = conversationRequest.itemId!!
            val itemType = conversationRequest.itemType!!
            // A null input is written as an empty JSON value: a null dealInfoList becomes "[]" and
            // a null campaign map becomes "{}", so these columns never get JSON null.
            val dealInfoListJson = GSON.toJson(dealInfoList ?: emptyList<String>())
            val safeMeetInfoListJson = GSON.toJson(safeMeetInfoList ?: emptyList<String>())
            val campaignParticipationListJson = GSON.toJson(campaignParticipationList ?: emptyMap<String, String>())

            conversationDao.updateItemInfo(
                itemId,
                itemType,
                currentUserId,
                otherUserId,
                messagingPartnerId,
                dealInfoListJson,
                safeMeetInfoListJson,
                messageTemplates,
                description,
                campaignParticipationListJson
            )
        }
    }
}
