package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable arguments carrying the ad id and its url into favorite folder selection.
 */
@Serializable
data class FavoriteFolderSelectionArguments(
    val adId: String,
    val url: String
)
