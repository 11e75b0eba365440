/*
 * Serializable multi-select filter option with a selection flag and an optional hits label and
 * image.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MultiSelectFilterOptionDto(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val hitsLabel: String?,
    val image: FilterOptionImageDto?
)
