package at.syrodor.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a message sent through the chat API; a quick reply is plain text.
 */
@Serializable
enum class MessageType {
    @SerialName("text")
    TEXT,
}
