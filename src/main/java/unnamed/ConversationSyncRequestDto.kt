/*
 * Serializable sync request for one conversation; lastSyncTime needs a ZonedDateTime serializer
 * registered as contextual.
 */
package unnamed

import java.time.ZonedDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ConversationSyncRequestDto(
    val partnerUserUuid: String,
    val conversationId: String,
    val lastMessageId: String?,
    val limit: Int,
    @Contextual val lastSyncTime: ZonedDateTime?
)
