package unnamed

/**
 * An image that the server stored for an ad insertion form: its id, its full-size and thumbnail
 * urls, and the local file it was uploaded from.
 */
data class ImageData(
    val id: String,
    val url: String,
    val thumbnailUrl: String?,
    val localPath: String?,
)
