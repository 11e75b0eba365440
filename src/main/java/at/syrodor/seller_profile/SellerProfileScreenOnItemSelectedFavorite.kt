/*
 * Sends a chosen favourite URL, wrapped in an action, to the favourite model's add-request
 * channel.
 */
package at.syrodor.seller_profile

import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.network_usecasemodels.favorites.FavoriteAction

suspend fun SellerProfileScreen.sendFavoriteUrlAction(url: FavoriteUrl) {
    favoriteUM.favoriteAddRequests.send(
        FavoriteAction.FavoriteUrlAction(
            url
        )
    )
}
