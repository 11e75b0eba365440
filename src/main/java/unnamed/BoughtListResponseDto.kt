package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable page of bought items with its pagination, filters and links.
 */
@Serializable
data class BoughtListResponseDto(
    val items: List<BoughtItemDto>,
    val pagination: PaginationDto,
    val filters: FilterList,
    val contextLinks: List<ContextLink>,
)
