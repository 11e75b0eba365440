/*
 * Serializable group of color hex code options under an optional label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ColorHexCodeSelectOptionGroupDto(
    val label: String?,
    val options: List<ColorHexCodeSelectOptionDto>
)
