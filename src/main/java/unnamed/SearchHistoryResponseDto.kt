/*
 * Serializable reply holding search history items and context links, either possibly null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchHistoryResponseDto(
    val searches: List<SearchHistoryItemDto>?,
    val contextLinkList: List<ContextLinkDto>?
)
