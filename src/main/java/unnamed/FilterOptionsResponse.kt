package unnamed

import kotlinx.serialization.Serializable

/**
 * The options of a filter that match a search term; each one is mapped to a FilterOption by
 * FilterOptionMapperImpl, as the stateless options of a filter group are.
 */
@Serializable
data class FilterOptionsResponse(
    val options: List<StatelessFilterOptionDto>
)
