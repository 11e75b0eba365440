/*
 * For each favorites-list event from the dialog channel, builds dialog arguments with the ad's
 * favorite URLs and its ad id in an extras bundle. It then shows a new FavoriteItemListDialog
 * through the activity's fragment manager. The loop suspends between events and ends when the
 * channel closes.
 */
package at.syrodor.search_list

import android.os.Bundle
import at.syrodor.dialogs.FavoriteItemListDialog
import at.syrodor.dialogs.FavoriteItemListDialogArgs
import at.syrodor.network_usecasemodels.favorites.FavoriteState

internal suspend fun SearchListScreen.collectFavoriteDialogs() {
    for (event in favoriteUM.dialogChannel) {
        val favoriteState = event as FavoriteState.FavoriteListLoaded
        val args = FavoriteItemListDialogArgs().apply {
            titleRes = 2131362763
            favoriteUrls = favoriteState.favoriteUrls
            extras = Bundle().apply {
                putString("ARG_CANCEL_EXTRA", favoriteState.adId)
            }
        }

        FavoriteItemListDialog().apply {
            dialogArgs = args
        }.show(activity.supportFragmentManager, "FAVORITE_ITEM_LIST_DIALOG")
    }
}
