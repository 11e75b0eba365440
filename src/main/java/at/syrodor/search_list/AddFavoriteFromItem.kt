package at.syrodor.search_list

import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.network_usecasemodels.favorites.FavoriteAction

/**
 * Send favorite add request for [favoriteUrl].
 * This method is called from a list item selection.
 */
internal suspend fun addFavoriteFromItem(screen: LegacySearchListScreen, favoriteUrl: FavoriteUrl) {
    // This suspends until the request channel accepts the action.
    screen.favoriteUM.favoriteAddRequests.sendSuspending(FavoriteAction.FavoriteUrlAction(favoriteUrl))
}
