/*
 * Drains the expired-ads update channel. A ParcelableMarker shows progress, and an error or an
 * updated ad hides it. An updated ad replaces the adapter row with the same folderItemId with a
 * new FavoriteAdCommonListItem, and only that row is redrawn. The same ad is then swapped into the
 * folder's cached list so the two stay in step.
 */
package at.syrodor.favorites.screens.favoriteads.common

import at.syrodor.favorites.screens.favoriteads.common.listitems.FavoriteAdCommonListItem
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteAdsUpdateResult
import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity
import unnamed.showErrorMessage
import unnamed.ParcelableMarker

internal suspend fun CommonFavoriteAdsScreen.collectUpdateResults() {
    for (result in expiredAdsUm.stateChannel) {
        when (result) {
            is ParcelableMarker -> showProgress(null)

            is FavoriteAdsUpdateResult.UpdateError -> {
                hideProgress()
                showErrorMessage(result.errorMessage)
            }

            is FavoriteAdsUpdateResult.AdUpdated -> {
                val updatedAd = result.updatedFolderAd
                hideProgress()
                // A null updated ad only hides progress.
                if (updatedAd != null) {
                    // Only FavoriteAdCommonListItem rows are searched, and the first one with a
                    // matching folderItemId is used.
                    val matchedItem = adapter.getItems().filterIsInstance<FavoriteAdCommonListItem>()
                        .firstOrNull { item -> item.favoriteAd.folderItemId == updatedAd.folderItemId }
                    if (matchedItem != null) {
                        val items = adapter.getItems()
                        // The position is searched in the full item list, including other row
                        // types, so it matches the adapter position passed to notifyItemChanged.
                        val matchedPosition = items.indexOf(matchedItem)
                        if (matchedPosition != -1) {
                            items[matchedPosition] = FavoriteAdCommonListItem(
                                updatedAd,
                                this@collectUpdateResults,
                                this@collectUpdateResults,
                                settingsDataStore,
                                false,
                            )
                            adapter.notifyItemChanged(matchedPosition)
                            // The cache is updated only after the adapter row was found, so an ad
                            // not shown in the list is not replaced here. A list that is not a
                            // MutableList at runtime makes the cast null and skips the update.
                            val favoriteAds = advertFolder?.favoriteAds?.favoriteAdsList as? MutableList<FavoriteAdEntity>
                            favoriteAds?.firstOrNull { ad -> ad.folderItemId == updatedAd.folderItemId }?.let { adToReplace ->
                                val indexToReplace = favoriteAds.indexOf(adToReplace)
                                if (indexToReplace != -1) {
                                    favoriteAds[indexToReplace] = updatedAd
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
