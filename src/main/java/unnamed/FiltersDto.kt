/*
 * Serializable holder of two FilterDto lists, one for time and one for status.
 */
package unnamed

import at.syrodor.dto.mytransactions.FilterDto
import kotlinx.serialization.Serializable

@Serializable
data class FiltersDto(
    val timeFilter: List<FilterDto>,

    val statusFilter: List<FilterDto>,
)
