/*
 * Turns an API template list plus the analysed message's ID into MessageTemplate objects, mapping
 * each result's type through the injected mapper.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateListApiResult
import io.reactivex.functions.BiFunction

internal class MessageTemplateListApiMapper(private val messageTemplateTypeApiMapper: MessageTemplateTypeApiMapper) :
        BiFunction<MessageTemplateListApiResult, String, List<MessageTemplate>> {

    override fun apply(messageTemplateApiResult: MessageTemplateListApiResult, analyzedMessageId: String): List<MessageTemplate> {
        // The list index becomes each template's position, so the third result gets 2; a null
        // results list yields an empty list, not null.
        return messageTemplateApiResult.results?.mapIndexed { index, result ->
            MessageTemplate(result.id, result.text, messageTemplateTypeApiMapper.execute(result.type),
                    result.trackingData, analyzedMessageId, index)
        } ?: listOf()
    }
}
