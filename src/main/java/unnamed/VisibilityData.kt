/*
 * Data for a bar indicator: label text, total bar count, filled bar count and fill color.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType

internal data class VisibilityData(
    val text: String,
    val barCount: Int,
    val filledBarCount: Int,
    val filledBarColor: ColorType,
)
