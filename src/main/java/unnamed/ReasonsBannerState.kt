/*
 * Immutable holder for an optional banner title, text and image URL.
 */
package unnamed

data class ReasonsBannerState(
    val title: String?,
    val text: String?,
    val imageUrl: String?
) {
}
