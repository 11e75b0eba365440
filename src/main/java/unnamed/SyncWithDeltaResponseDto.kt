/*
 * Serializable sync response carrying a timestamp string plus lists of updated and deleted
 * entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SyncWithDeltaResponseDto(
    val lastSyncTS: String,
    val updates: List<String>,
    val deletes: List<String>
)
