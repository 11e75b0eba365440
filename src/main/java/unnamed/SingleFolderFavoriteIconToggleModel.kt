/*
 * Favorite toggle state for one folder, carrying add and remove actions.
 */
package unnamed

data class SingleFolderFavoriteIconToggleModel(
    override val isFavorite: Boolean,
    val addAction: AddSavedAdActionModel,
    val removeAction: RemoveSavedAdActionModel
) : FavoriteIconToggleModel
