/*
 * Fetches a user's message templates through the REST layer and converts each raw result into a
 * MessageTemplate, mapping its type with MessageTemplateTypeApiMapper.
 */
package com.oblera.domain.messaging.repositories.source.messagetemplate

import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.repositories.mapper.MessageTemplateTypeApiMapper
import io.reactivex.Observable

class MessageTemplateApiClient(private val messageTemplateApiRest: MessageTemplateApiRest,
                               private val messageTemplateTypeApiMapper: MessageTemplateTypeApiMapper)
  : MessageTemplateDataSource {

  override fun getMessageTemplateList(userId: String,
                                      messageTemplateRequest: MessageTemplateRequest):
      Observable<List<MessageTemplate>> {

    // Category ids are joined with commas, so ["3", "7"] is sent as "3,7"; a null list stays null
    // rather than becoming an empty string.
    return messageTemplateApiRest.getMessageTemplateList(userId, messageTemplateRequest.itemId,
        messageTemplateRequest.itemType, messageTemplateRequest.partnerId,
        messageTemplateRequest.conversationId, messageTemplateRequest.messageId,
        messageTemplateRequest.itemCategoryIds?.joinToString(","),
        messageTemplateRequest.itemOwnerId, messageTemplateRequest.itemOwnerType,
        messageTemplateRequest.language, messageTemplateRequest.templateId)
        .map { messageTemplateApiResult ->
          messageTemplateApiResult.results?.mapIndexed { index, result ->
            MessageTemplate(result.id, result.text,
                messageTemplateTypeApiMapper.execute(result.type),
                result.trackingData,
                messageTemplateRequest.messageId, index)
          } ?: emptyList()
        }
  }

}
