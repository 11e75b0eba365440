/*
 * A suspending step that only calls tryDoWiggle.
 */
package at.syrodor.favorites.screens.favoriteads.common

internal suspend fun CommonFavoriteAdsScreen.setFavoritesListAdapter3() {
        tryDoWiggle()
    }
