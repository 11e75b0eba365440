package at.syrodor.favorites.screens.favoriteads.common

import at.syrodor.favorites.R
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteAdsDeleteResult
import unnamed.ParcelableMarker
import unnamed.ResourceUtils

internal suspend fun CommonFavoriteAdsScreen.collectDeleteResults() {
    for (result in commonDeleteUm.stateChannel) {
        // Any result of another type is ignored by this when.
        when (result) {
            is FavoriteAdsDeleteResult.DeleteOffline -> {
                clearNavigation()
            }

            is FavoriteAdsDeleteResult.BulkDeleteSuccess -> {
                clearNavigation()
                val bulkDelete = result.bulkDeleteResult
                setBulkEditEnabled(false)
                val deleteCount = bulkDelete.toDelete.size
                // A null failedAdIds counts as zero failures, so the success toast is shown.
                val failures = bulkDelete.bulkChangeResponse.failedAdIds?.size ?: 0
                if (failures > 0) {
                    val messageText = "$failures " + ResourceUtils.getQuantityStringWithArgs(view, R.plurals.bulk_operation_errors_text, failures)
                    adapter.showMessageDialog(hostCallbacks.getSupportFragmentManager(), messageText)
                } else {
                    // Failures are zero in this branch, so this is the full delete count.
                    adapter.showToast(deleteCount - failures, hostCallbacks)
                }
                // Only ids that did not fail are removed locally; failed ones stay in the folder
                // list.
                val deletedAds = bulkDelete.toDelete.toMutableList()
                val failingAds: List<Long> = bulkDelete.bulkChangeResponse.failedAdIds ?: ArrayList()
                deletedAds.removeAll(failingAds)
                advertFolder?.favoriteAds?.favoriteAdsList?.removeAll { ad -> ad.adId in deletedAds }
                updateEditModeUi()
                onFavoriteAdsDeleted()
            }

            is ParcelableMarker -> navigateToScreen(null)
        }
    }
}
