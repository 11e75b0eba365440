/*
 * Serializable favorite toggle variant, written under the serial name
 * MultiFolderFavoriteIconToggle, that adds an add-fetch action and a remove action to the base
 * toggle fields.
 */
package unnamed

import at.syrodor.dto.search.FavoriteIconToggleDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MultiFolderFavoriteIconToggle")
data class MultiFolderFavoriteIconToggleDto(
    override val favoriteIconToggleType: FavoriteIconToggleDtoType,
    override val isFavorite: Boolean,
    val addActionsFetchAction: AddSavedAdActionsFetchActionDto,
    val removeAction: RemoveSavedAdActionDto,
) : FavoriteIconToggleDtoBase
