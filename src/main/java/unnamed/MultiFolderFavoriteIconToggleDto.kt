package unnamed

import at.syrodor.dto.search.FavoriteIconToggleDtoType
import kotlinx.serialization.Serializable

/**
 * Every field is non-null, so decoding fails when any of them is missing.
 */
@Serializable
data class MultiFolderFavoriteIconToggleDto(
    val favoriteIconToggleType: FavoriteIconToggleDtoType,
    val isFavorite: Boolean,
    val addActionsFetchAction: FetchActionDto,
    val removeAction: RemoveSavedAdActionDto,
) : FavoriteIconToggleDtoBase
