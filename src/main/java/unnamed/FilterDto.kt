/*
 * Serializable texts for a filter: a placeholder and the empty state's title, body and button
 * label; toString prints them under the name Filter.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FilterDto(
    val placeholder: String,
    val emptyStateTitle: String,
    val emptyStateBody: String,
    val emptyStateButtonLabel: String
) {
    override fun toString(): String =
        "Filter(placeholder=$placeholder, emptyStateTitle=$emptyStateTitle, emptyStateBody=$emptyStateBody, emptyStateButtonLabel=$emptyStateButtonLabel)"
}
