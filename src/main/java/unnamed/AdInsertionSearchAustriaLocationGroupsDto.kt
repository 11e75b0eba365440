/*
 * Serializable pair of a display label and its list of Austrian location entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionSearchAustriaLocationGroupsDto(
    val label: String,
    val locations: List<AdInsertionSearchAustriaLocationDto>,
)
