/*
 * Serializable range toggle with a label, a selection state and optional Long bounds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RangeFilterToggleDto(
    val label: String,
    val isSelected: Boolean,
    val fromValue: Long?,
    val toValue: Long?
)
