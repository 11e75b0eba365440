package unnamed

import androidx.compose.ui.unit.Dp

/**
 * An image of a teaser card, beside its texts: the image (its url and accessibility text), the
 * size it is drawn at, and whether it fills its corner of the card (padded and clipped to the
 * card's shape) or sits plain.
 */
data class TeaserImageModel(
    val image: ImageConfig?,
    val size: Dp,
    val isFullBleed: Boolean,
)
