package unnamed

import kotlinx.serialization.Serializable

/**
 * The overlay on a gallery's last image: its label, an optional icon and an optional tap action
 * (written from ResponseMapper9's reads, which map it to LastImageOverlayModel).
 */
@Serializable
data class LastImageOverlayDto(
    val label: String,
    val icon: ImageDto? = null,
    val onTapAction: NavigationAction? = null,
)
