/*
 * Describes an image source, either a remote URL or a local resource, plus tint and accessibility
 * text.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType

data class ImageConfig(
    val url: String?,
    val shouldTint: Boolean,
    val accessibilityText: String?,
    val localImageResource: Int?,
    val localImageColor: ColorType?,
)
