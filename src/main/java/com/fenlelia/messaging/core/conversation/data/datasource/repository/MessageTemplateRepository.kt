/*
 * Fetches message templates for one item from the API and stores them through the update DAO,
 * keyed by the request's item id, item type and partner id.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate.MessageTemplateApiClient
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest

class MessageTemplateRepository(
    private val dataSource: DatabaseDataSource,
    private val messageTemplateApiClient: MessageTemplateApiClient,
) {
    suspend fun getMessageTemplateList(
        token: String?,
        messageTemplateRequest: MessageTemplateRequest,
    ) : Boolean  {
        val messageTemplate = messageTemplateApiClient.getMessageTemplateList(
            token,
            messageTemplateRequest
        )
        dataSource.updateConversationDAO.updateMessageTemplates(
            messageTemplateRequest.itemId,
            messageTemplateRequest.itemType,
            messageTemplateRequest.partnerId,
            messageTemplate
        )
        // The boolean carries no data: it is true whenever both calls return, and the templates
        // are only handed to the database.
        return true
    }

}
