package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * createdAt is a ZonedDateTime, so the Json instance needs a contextual serializer registered for it.
 */
@Serializable
data class SendMessageRequestDto(
    val conversationid: String?,
    val clientMessageId: String,
    val text: String,
    val type: String,
    @Contextual val createdAt: ZonedDateTime,
    val attachments: List<AttachmentDto>?,
)
