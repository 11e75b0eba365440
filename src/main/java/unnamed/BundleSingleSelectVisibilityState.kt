package unnamed

import at.syrodor.designsystem.color.ColorType

/**
 * Visibility indicator of a bundle option, displayed as a label and indicator bars.
 */
internal data class BundleSingleSelectVisibilityState(
    val text: String,
    val barCount: Int,
    val filledBarCount: Int,
    val filledBarColor: ColorType,
)
