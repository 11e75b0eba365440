package unnamed

import at.syrodor.designsystem.color.ColorType

/**
 * A badge as the design system shows it: an optional icon, its colour, its text and the text read
 * out for accessibility.
 */
data class BadgeModel2(
    @JvmField val image: ImageConfig?,
    @JvmField val color: ColorType?,
    @JvmField val text: String?,
    @JvmField val altText: String?,
)
