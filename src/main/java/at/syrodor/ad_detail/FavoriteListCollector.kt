/*
 * For each favorite list event, shows a SimpleChooserDialog listing that event's favorite URLs
 * under the tag "FAVORITE_ITEM_LIST_DIALOG". The loop runs until favoriteListEvents ends.
 */
package at.syrodor.ad_detail

import at.syrodor.dialogs.SimpleChooserDialog
import at.syrodor.models.favorite.FavoriteUrl
import unnamed.ListHolder as ChooserArgs

internal class FavoriteListCollector(private val screen: AdvertDetailScreen) {
    suspend fun collect() {
        for (event in screen.favoriteUseCaseModel.favoriteListEvents) {
            val dialog = SimpleChooserDialog().also {
                it.putChooserArguments(
                    ChooserArgs().also { args ->
                        args.dialogId = 2131362736
                        // The URLs are added to a fresh ArrayList rather than passing the event's
                        // own list.
                        args.items = ArrayList<FavoriteUrl>().also { list ->
                            list.addAll(event.favoriteUrls)
                        }
                    }
                )
            }

            dialog.show(screen.hostCallbacks.supportFragmentManager, "FAVORITE_ITEM_LIST_DIALOG")
        }
    }
}
