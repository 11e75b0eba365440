/*
 * Drains the delete use case's state channel and turns each delete result into progress, message
 * and list changes on the screen. On a bulk success the screen leaves edit mode and reports the
 * outcome: a dialog if any ads failed, otherwise a toast with the count. It then removes the ads
 * that did not fail from the folder's cached list and refreshes the edit UI.
 */
package at.syrodor.favorites.screens.favoriteads.common

import at.syrodor.favorites.R
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteAdsDeleteResult
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteAdsSingleton
import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity
import unnamed.FavoriteAdsBulkChange
import unnamed.ResourceUtils

internal suspend fun CommonFavoriteAdsScreen.collectDeleteResults() {
    // The loop suspends until the next result arrives and ends only when the channel is closed, so
    // this call stays active while the screen is listening.
    for (result in commonDeleteUm.stateChannel) {
        when (result) {
            is FavoriteAdsDeleteResult.DeleteOffline -> {
                hideProgress()
            }

            is FavoriteAdsDeleteResult.BulkDeleteSuccess -> {
                hideProgress()
                val bulkDelete = result.bulkDeleteResult
                isBulkEditEnabled = false
                val deleteCount = bulkDelete.toDelete.size
                // A null failure list counts as zero failures.
                val failures = bulkDelete.bulkChangeResponse.failedAdIds?.size ?: 0
                if (failures > 0) {
                    // With 2 failures the text starts with "2 " followed by the plural form chosen
                    // for a quantity of 2.
                    val messageText = "$failures " + ResourceUtils.getQuantityString2(this, R.plurals.bulk_change_delete_failed, failures)
                    FavoriteAdsBulkChange.showMessageDialog(hostCallbacks.supportFragmentManager, messageText)
                } else {
                    // This branch runs only when failures is zero, so the toast gets the full
                    // delete count.
                    FavoriteAdsBulkChange.showToast(deleteCount - failures, hostCallbacks)
                }
                val deletedAds = bulkDelete.toDelete.toMutableList()
                val failingAds: List<Long> = bulkDelete.bulkChangeResponse.failedAdIds ?: ArrayList()
                // For example, toDelete [1, 2, 3] with failed [2] leaves [1, 3], so ads that
                // failed to delete stay visible.
                deletedAds.removeAll(failingAds)
                (advertFolder?.favoriteAds?.favoriteAdsList as? MutableList<FavoriteAdEntity>)?.removeAll { ad -> ad.folderItemId in deletedAds }
                updateEditModeUi()
                onFavoriteAdsDeleted()
            }

            is FavoriteAdsSingleton -> showProgress(null)
        }
    }
}
