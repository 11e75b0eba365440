package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The chat API's answer to a conversation id lookup (serial name GetConversationIdDto).
 */
@Serializable
data class ChatServiceResponse(
    @SerialName("conversation_id") val conversationId: String,
)
