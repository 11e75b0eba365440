package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.model.MessageType

/**
 * The API's message type for a message's own type, the reverse of [MessageTypeApiMapper]: image
 * and file messages go to the server as text messages that carry their attachments.
 */
class MessageTypeMapper {
    fun executeInternalToServer(type: String): String = when (type) {
        MessageType.LOCATION -> "ApiLocationMessage"
        MessageType.INTEGRATION -> "ApiIntegrationMessage"
        "SYSTEM" -> "ApiSystemMessage"
        else -> "ApiTextMessage"
    }
}
