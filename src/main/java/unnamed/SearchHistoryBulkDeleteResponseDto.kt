/*
 * Serializable reply listing the IDs whose bulk delete failed, which may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchHistoryBulkDeleteResponseDto(
    val failedIds: List<String>?
)
