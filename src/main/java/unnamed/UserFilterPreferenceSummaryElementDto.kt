/*
 * Serializable summary of one filter preference; every field is nullable with no default, so
 * kotlinx.serialization expects each key in the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserFilterPreferenceSummaryElementDto(
    val title: String?,
    val description: String?,
    val xmlName: String?,
    val displayAttributes: List<DisplayAttributeDto>?,
    val enabled: Boolean?,
    val toggleLabel: String?,
    val editLabel: String?,
    val contextLinks: List<ContextLinkDto>?
)
