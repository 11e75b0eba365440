/*
 * Serializable profile with an optional image URL and the navigation action taken on tap.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDto(
    val imageUrl: String?,
    val onTapAction: NavigationAction,
)
