package at.syrodor.dto.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a favourite toggle saves the ad to one folder or lets the user pick among several.
 */
@Serializable
enum class FavoriteIconToggleDtoType {
    @SerialName("SingleFolderFavoriteIconToggle")
    SINGLE_FOLDER,

    @SerialName("MultiFolderFavoriteIconToggle")
    MULTI_FOLDER,
}
