/*
 * Serializable attribute made of a label and an optional icon.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AttributeDto(
    val label: String,
    val icon: ImageDto?
)
