package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateDataSource
import io.reactivex.Single

/**
 * The message templates of a conversation's item: asked of the database first, then of the API;
 * a list that the API gives is stored for the request's item and partner.
 */
class MessageTemplateRepository(
    databaseDataSource: MessageTemplateDataSource,
    apiDataSource: MessageTemplateDataSource,
    private val repositoryPattern: MessagingRepositoryPattern
) {
    private val dataSources = listOf(databaseDataSource, apiDataSource)

    fun getMessageTemplateList(userId: String, messageTemplateRequest: MessageTemplateRequest): Single<List<MessageTemplate>> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.getMessageTemplateList(userId, messageTemplateRequest) },
            { dataSource, result: List<MessageTemplate> ->
                dataSource.populateMessageTemplateList(result, messageTemplateRequest.itemId,
                    messageTemplateRequest.itemType, messageTemplateRequest.partnerId)
            })
            .firstOrError()
}
