package unnamed

import kotlinx.serialization.Serializable

/**
 * Both lists are required when deserializing.
 */
@Serializable
data class FiltersDto(
    val timeFilter: List<Any>,

    val statusFilter: List<Any>,
)
