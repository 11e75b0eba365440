package at.syrodor.ad_detail

import android.os.Bundle
import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import kotlinx.coroutines.CoroutineScope
import unnamed.BundleExtras

internal class FavoriteUrlSelectedAction(
    private val extra: Bundle,
    private val screen: AdvertDetailScreen,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val favoriteUrl =
            BundleExtras.getParcelableCompat(extra, "EXTRA_SELECTED", FavoriteUrl::class.java)

        // A missing or unreadable parcelable sends no request at all, so nothing is added to
        // favorites.
        if (favoriteUrl != null) {
            screen.favoriteUseCaseModel.favoriteAddRequests.sendSuspending(FavoriteAction.FavoriteUrlAction(favoriteUrl))
        }
    }
}
