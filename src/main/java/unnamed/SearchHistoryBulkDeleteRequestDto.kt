/*
 * Serializable request body listing the time UUIDs of search history entries to delete.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchHistoryBulkDeleteRequestDto(
    val timeUuids: List<String>
)
