package unnamed

import at.syrodor.dto.chat.MessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of a message sent through the chat API (serial name SendMessageRequestDto): the
 * client's id of the message, its text, its type (left out of the JSON while it is the default
 * TEXT) and its creation time in ISO-8601.
 */
@Serializable
data class ChatMessageRequest(
    @SerialName("client_message_id") val clientMessageId: String,
    val text: String,
    val type: MessageType = MessageType.TEXT,
    val createdAt: String,
)
