/*
 * Forwards each favorites state, in order, to onCommonFavoritesState until the channel closes.
 */
package at.syrodor.favorites.screens.favoriteads.common

internal suspend fun CommonFavoriteAdsScreen.collectFolderResults() {
    for (state in commonFavoritesUm.stateChannel) {
        onCommonFavoritesState(state)
    }
}
