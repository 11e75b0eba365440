/*
 * Serializable pair of an image and a NavigationAction named onTapAction.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VerticalNavigationItemDto(
    val image: ImageDto,
    val onTapAction: NavigationAction,
)
