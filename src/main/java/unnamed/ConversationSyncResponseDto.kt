/*
 * Holds one page of a conversation sync reply decoded by kotlinx.serialization; the ZonedDateTime
 * field needs a contextual serializer registered in the serializers module used for decoding.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ConversationSyncResponseDto(
    val items: Int,
    val limit: Int,
    @Contextual val oldestMessageTS: ZonedDateTime,
    val oldestMessageId: String,
    val lastSyncTS: String,
    val activeIntegrations: Map<String, String>,
    val messages: List<MessageSyncResponseDto>
)
