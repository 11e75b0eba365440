/*
 * A no-argument function that resolves one of two dependencies from the screen's Koin scope,
 * picked by a fixed index.
 */
package unnamed

import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen
import org.koin.core.component.get

class FavoriteAdsServiceSupplier(
    private val screen: BaseFavoriteAdsScreen,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // Index 0 yields the tracking holder. Every other index, negatives included, falls
            // through to the navigator, resolved anew on each call.
            0 -> screen.get<FavoritesTrackingHolder>()
            else -> screen.get<FolderSelectionNavigator>()
        }
    }
}
