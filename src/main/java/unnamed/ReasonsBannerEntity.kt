/*
 * Internal banner data with a title, text and an optional image URL.
 */
package unnamed

internal data class ReasonsBannerEntity(
    val title: String,
    val text: String,
    val imageUrl: String?
)
