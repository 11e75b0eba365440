/*
 * Serializable text with its style. Alignment defaults to LEFT and maxLines to Int.MAX_VALUE when
 * they are not given, and text and textColor may be null.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.dto.common.widget.marketing_banner.TextAlignmentDtoType
import at.syrodor.dto.common.widget.marketing_banner.TextStyleDtoType

import kotlinx.serialization.Serializable

@Serializable
data class TextDto(
    val text: String?,
    val textAlignment: TextAlignmentDtoType = TextAlignmentDtoType.LEFT,
    val textColor: ColorDtoType?,
    val textStyle: TextStyleDtoType,
    val maxLines: Int = Int.MAX_VALUE
) {
    companion object
}
