package unnamed

/**
 * The seller's profile in a profile header: the picture, if any, and what tapping it opens.
 */
data class ProfileHeader(
    val imageUrl: String?,
    val onTapAction: Titled,
)
