package unnamed

import at.syrodor.dto.search.FavoriteIconToggleDtoType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The favourite (heart) toggle as the backend sends it; its favoriteIconToggleType tells the kinds
 * apart.
 */
@Serializable
@JsonClassDiscriminator("favoriteIconToggleType")
sealed interface FavoriteIconToggleDtoBase {
    val favoriteIconToggleType: FavoriteIconToggleDtoType
    val isFavorite: Boolean
}
