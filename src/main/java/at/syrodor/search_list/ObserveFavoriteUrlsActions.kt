/*
 * Loops over the favorite list events and, for each one, opens a chooser dialog that lists its
 * favorite URLs.
 */
package at.syrodor.search_list

import android.os.Bundle
import at.syrodor.dialogs.SimpleChooserDialog
import unnamed.ChooserDialogConfig

/**
 * Observe favorite events and show a chooser dialog with their favorite urls.
 */
internal suspend fun observeFavoriteUrlsActions(screen: LegacySearchListScreen) {
    for (eventList in screen.favoriteUM.favoriteListEvents) {
        SimpleChooserDialog().apply {
            putChooserArguments(ChooserDialogConfig().apply {
                chooserId = 2131362736
                items = eventList.favoriteUrls
                extras = Bundle().apply {
                    // The event's ad id is carried in the dialog extras under the cancel key.
                    putString("ARG_CANCEL_EXTRA", eventList.adId)
                }
            })
        }.show(screen.hostCallbacks.getSupportFragmentManager(), "FAVORITE_ITEM_LIST_DIALOG")
    }
}
