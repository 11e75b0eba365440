/*
 * For each event on the favourite model's list channel, this opens a chooser dialog that lists the
 * event's favourite URLs and stores its ad id under ARG_CANCEL_EXTRA. Every event must be a
 * FavoriteUrlsAction, or the cast throws.
 */
package at.syrodor.seller_profile

import android.os.Bundle
import at.syrodor.dialogs.SimpleChooserDialog
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import unnamed.ChooserArguments

suspend fun SellerProfileScreen.showFavoriteItemList() {
    for (event in favoriteUM.favoriteListEvents) {
        event as FavoriteAction.FavoriteUrlsAction
        val args = ChooserArguments().apply {
            this.id = R.id.items
            items = event.favoriteUrls
            extras = Bundle().apply {
                putString("ARG_CANCEL_EXTRA", event.adId)
            }
        }
        SimpleChooserDialog().apply {
            this.putChooserArguments(args)
        }.show(hostActivity.supportFragmentManager, "FAVORITE_ITEM_LIST_DIALOG")
    }
}
