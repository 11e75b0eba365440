/*
 * A serializable list of filters with an optional label; entries in the list may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FilterGroupDto(
    val filters: List<SearchFilter?>,
    val label: String?,
)
