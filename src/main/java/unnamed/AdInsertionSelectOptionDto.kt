package unnamed

import kotlinx.serialization.Serializable

/**
 * One option of the ad insertion's multi-select sheet: the value it stores, its label and whether
 * it is selected.
 */
@Serializable
data class AdInsertionSelectOptionDto(
    val value: String,
    val label: String,
    val isSelected: Boolean,
)
