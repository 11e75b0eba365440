package unnamed

import at.syrodor.designsystem.color.ColorType

/**
 * One star of a seller rating in the widget state: its colour type (null when the rating gives none), which
 * the seller profile card resolves to the star's tint.
 */
data class RatingStarState(
    @JvmField val color: ColorType?,
)
