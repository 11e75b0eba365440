/*
 * Serializable record of a label and a bar meter, giving total bars, filled bars and the fill
 * color.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType

import kotlinx.serialization.Serializable

@Serializable
data class BundleSingleSelectVisibilityDto(
    val text: String,
    val barCount: Int,
    val filledBarCount: Int,
    val filledBarColor: ColorDtoType
)
