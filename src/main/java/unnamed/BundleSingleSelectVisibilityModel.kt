/*
 * Holds a label and bar counts, with the color for the filled bars.
 */
package unnamed

import at.syrodor.models_new.common.widget.ColorModelType

data class BundleSingleSelectVisibilityModel(
    val text: String,
    val barCount: Int,
    val filledBarCount: Int,
    val filledBarColor: ColorModelType,
)
