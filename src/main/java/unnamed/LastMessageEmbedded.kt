/*
 * Summarises the last message, with nullable id, preview and timestamp; @JvmField exposes each
 * property as a plain Java field without getters.
 */
package unnamed

import at.syrodor.chat.base.database.entities.MessageEntity
import java.time.ZonedDateTime

data class LastMessageEmbedded(
    @JvmField val id: String?,

    @JvmField val preview: String?,

    @JvmField val timestamp: ZonedDateTime?,

    @JvmField val status: MessageEntity.Status,

    @JvmField val attachmentsCount: Int,

    @JvmField val mine: Boolean
)
