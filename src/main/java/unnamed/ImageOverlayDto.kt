/*
 * Serializable overlay holding a label, plus an optional icon and tap navigation action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ImageOverlayDto(
    val label: String,
    val icon: ImageDto?,
    val onTapAction: NavigationAction?,
)
