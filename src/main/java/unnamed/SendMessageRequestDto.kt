package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * createdAt is a ZonedDateTime, so it needs a serializer registered for that type.
 */
@Serializable
data class SendMessageRequestDto(
    val conversationid: String?,
    val clientMessageId: String,
    val text: String,
    val type: String,
    val createdAt: ZonedDateTime,
    val attachments: List<AttachmentDto>?,
)
