package unnamed

/**
 * A widget's favourite toggle as its row draws it: whether the ad is saved, with the actions that
 * save it and remove it again. It starts not loading.
 */
class FavoriteToggleMapper {
    fun map(model: FavoriteIconToggleModel): FavoriteToggleState = when (model) {
        is SingleFolderFavoriteIconToggleModel -> FavoriteToggleState(
            isFavorite = model.isFavorite,
            isFavoriteLoading = false,
            addFavoriteAction = model.addAction,
            removeFavoriteAction = model.removeAction,
        )
        else -> throw NoWhenBranchMatchedException()
    }
}
