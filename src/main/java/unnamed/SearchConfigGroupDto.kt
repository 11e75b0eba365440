/*
 * Serializable group of search options, with an id and display label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchConfigGroupDto(
    val id: String,
    val label: String,
    val options: List<SearchConfigOptionDto>
)
