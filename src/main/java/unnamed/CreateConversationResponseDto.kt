/*
 * Serializable reply with conversation and message ids and two ZonedDateTime timestamps, which
 * need a contextually registered serializer.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CreateConversationResponseDto(
    val conversationId: String,
    val messageId: String,
    @Contextual
    val messageCreatedAt: ZonedDateTime,
    @Contextual
    val createdAt: ZonedDateTime
)
