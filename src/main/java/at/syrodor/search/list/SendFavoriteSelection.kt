/*
 * A suspending extension that wraps this favorite URL as a selected-favorite response and sends it
 * into the favorite channel of the given screen's use case.
 */
package at.syrodor.search.list

import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.search.list.um.FavoriteState

suspend fun FavoriteUrl.sendFavoriteSelection(screen: SearchListScreen) {
    SearchListScreen.requireFavoriteUseCase(screen).favoriteChannel().send(FavoriteState.ResponseSelectedFavorite(this))
}
