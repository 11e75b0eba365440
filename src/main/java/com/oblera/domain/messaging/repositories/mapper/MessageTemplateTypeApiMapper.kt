package com.oblera.domain.messaging.repositories.mapper

/**
 * The type of a message template as the app keeps it: the API's type name as sent.
 */
class MessageTemplateTypeApiMapper {
    fun execute(type: String): String = type
}
