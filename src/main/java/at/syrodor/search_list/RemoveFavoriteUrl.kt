/*
 * Wraps a selected favorite URL in a SelectFavoriteUrl action and sends it to favoriteUM.
 */
package at.syrodor.search_list

import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.network_usecasemodels.favorites.FavoritesAction

suspend fun SearchListScreen.onFavoriteUrlSelected(url: FavoriteUrl) {
    favoriteUM.actions.send(FavoritesAction.SelectFavoriteUrl(url))
}
