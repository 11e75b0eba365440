/*
 * Holds a label plus an optional icon and tap action, compared by value.
 */
package unnamed

data class LastImageOverlayModel(
    val label: String,
    val icon: ImageModel?,
    val onTapAction: Titled?
)
