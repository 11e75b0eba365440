/*
 * Serializable image reference whose URL, alt text and local image may each be null.
 */
package unnamed

@kotlinx.serialization.Serializable
data class ImageDto(
    val url: String?,
    val altText: String?,
    val localImage: LocalImageDto?,
) {
    companion object
}
