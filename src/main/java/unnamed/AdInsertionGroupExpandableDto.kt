/*
 * Serializable expandable group with collapsed components, an empty-value placeholder and a
 * hide-empty flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionGroupExpandableDto(
    val collapsedContent: List<AdInsertionComponentDto>, val emptyPlaceholder: String?,
    val hideEmptyValues: Boolean
)
