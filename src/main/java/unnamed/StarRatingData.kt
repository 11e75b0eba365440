package unnamed

/**
 * One star of a seller rating as the card draws it: the star icon's tint, a packed colour resolved from the
 * rating star's colour type.
 */
data class StarRatingData(
    @JvmField val color: Long,
)
