/*
 * Serializable request body whose three string fields kotlinx.serialization writes under
 * snake_case JSON keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ConversationSyncWithDeltaRequestDto(
    @SerialName("partner_user_uuid") val partnerUserUuid: String,
    @SerialName("conversation_id") val conversationId: String,
    @SerialName("last_sync_time") val lastSyncTime: String,
)
