/*
 * Carries a serializable message-creation event that pairs the server and local message ids with
 * conversation, sender flag, content, type, and optional parameters and attachments.
 */
package unnamed

import at.syrodor.chat.base.backend.dto.shared.MessageTypeDto
import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CreateMessageEventDto(
    val conversationServerId: String,
    @Contextual
    val createdAt: ZonedDateTime,
    val messageServerId: String,
    val messageLocalId: String,
    val isMine: Boolean,
    val text: String,
    val type: MessageTypeDto,
    val parameters: MessageParameters?,
    val attachments: List<AttachmentDAO>?
)
