/*
 * Serializable response for a bought-items list: items, pagination, filters and context links.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BoughtListResponseDto(
    val items: List<ListItemDto>,
    val pagination: PaginationDto,
    val filters: FiltersDto,
    val contextLinks: List<ContextLinkDto>,
)
