/*
 * Serializable request body holding the ad id strings for one bulk deletion.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BulkDeleteReasonsRequestDto(
    val bulkChangeAdIds: List<String>,
)
