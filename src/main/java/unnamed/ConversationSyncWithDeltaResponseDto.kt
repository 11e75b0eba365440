/*
 * Serializable delta-sync reply: updated conversations, read and deleted strings, last sync
 * timestamp and active integrations.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConversationSyncWithDeltaResponseDto(
    val updates: List<ConversationDto>,
    val read: List<String>,
    val delete: List<String>,
    val lastSyncTS: String,
    val activeIntegrations: Map<String, String>
)
