/*
 * Serializable navigation header with a title and optional actions and favorite toggle.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationHeaderDto(
    val title: String,
    val actions: List<NavigationActionDto?>?,
    val favoriteIconToggle: FavoriteIconToggleDtoBase?,
)
