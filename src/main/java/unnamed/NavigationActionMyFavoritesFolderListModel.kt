/*
 * Serializable Titled model with a title and optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationActionMyFavoritesFolderListModel(
    override val title: String, val taggingData: TaggingDataModel?
) : Titled
