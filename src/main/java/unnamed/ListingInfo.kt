package unnamed

/**
 * An ad shared in a chat conversation, as ComposeHelpers2's InfoSection shows it in a bubble: its
 * title, its preview (subtitle and image), the bubble's place in its group of messages, and whether
 * the bubble takes the full width and shows the image.
 */
data class ListingInfo(
    val title: String,
    val preview: Preview,
    val location: Int,
    val fillWidth: Boolean,
    val showImage: Boolean,
) {
    /** The ad's preview: the line under its title and the address of its image. */
    data class Preview(
        val subtitle: String?,
        val imageUrl: String?,
    )
}
