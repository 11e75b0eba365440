/*
 * Serializable favorite-icon toggle, tagged "SingleFolderFavoriteIconToggle" when serialized,
 * carrying the favorite state and its add and remove saved-ad actions.
 */
package unnamed

import at.syrodor.dto.search.FavoriteIconToggleDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SingleFolderFavoriteIconToggle")
data class SingleFolderFavoriteIconToggleDto(
    override val favoriteIconToggleType: FavoriteIconToggleDtoType,
    override val isFavorite: Boolean,
    val addAction: AddSavedAdActionDto,
    val removeAction: RemoveSavedAdActionDto
) : FavoriteIconToggleDtoBase
