/*
 * Reads the FavoriteUrl chosen under EXTRA_SELECTED and, if one is present, sends it as a
 * FavoriteAction.FavoriteUrlAction into the screen's favoriteAddRequests.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import kotlinx.coroutines.CoroutineScope
import unnamed.getParcelableCompat

internal class FavoriteUrlSelectedAction(
    private val extra: Bundle,
    private val screen: AdvertDetailScreen,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val favoriteUrl =
            extra.getParcelableCompat("EXTRA_SELECTED", FavoriteUrl::class.java)

        // Without a FavoriteUrl under the key, this action sends nothing.
        if (favoriteUrl != null) {
            screen.favoriteUseCaseModel.favoriteAddRequests.send(FavoriteAction.FavoriteUrlAction(favoriteUrl))
        }
    }
}
