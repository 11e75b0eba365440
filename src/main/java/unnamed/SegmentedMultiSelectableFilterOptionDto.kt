/*
 * Serializable option of a segmented multi-select filter: value, label, selection state, optional
 * hit label and image.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedMultiSelectableFilterOptionDto(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val hitsLabel: String?,
    val image: FilterOptionImageDto?,
    val selectedLabel: String
)
