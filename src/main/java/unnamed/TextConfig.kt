/*
 * Immutable text display settings: optional text and color, required alignment and style, and a
 * maximum line count.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.text.TextAlignmentType
import at.syrodor.designsystem.text.TextStyleType

data class TextConfig(
    val text: String?,
    val textAlignment: TextAlignmentType,
    val textColor: ColorType?,
    val textStyle: TextStyleType,
    val maxLines: Int,
)
