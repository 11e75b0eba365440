package unnamed

import kotlinx.serialization.Serializable

/**
 * Navigation to the favourites folder of jobs.
 */
@Serializable
data class NavigationActionMyFavoritesJobsFolderModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
) : Titled
