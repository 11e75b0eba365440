package unnamed

import at.syrodor.chat.base.database.entities.MessageEntity
import java.time.ZonedDateTime

/**
 * Last message summary embedded in a chat row; id, preview and timestamp may be null.
 */
data class LastMessageEmbedded(
    val id: String?,

    val preview: String?,

    val timestamp: ZonedDateTime?,

    val status: MessageEntity.Status,

    val attachmentsCount: Int,

    val mine: Boolean
)
