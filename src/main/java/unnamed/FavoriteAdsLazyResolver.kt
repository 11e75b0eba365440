/*
 * Resolves one of three dependencies for a favorite-ads screen from the screen's Koin container
 * each time it is invoked, choosing by the fixed index it was built with.
 */
package unnamed

import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore

internal class FavoriteAdsLazyResolver(
    private val screen: CommonFavoriteAdsScreen,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Index 0 gives the presenter, 1 the tracking context; any other index, including
        // negatives, gives the tooltips store.
        return when (index) {
            0 -> screen.getKoin().c.d.f(null, null, FavoriteAdsPresenter::class)
            1 -> screen.getKoin().c.d.f(null, null, TrackingContext::class)
            else -> screen.getKoin().c.d.f(null, null, PicRecFurnitureTooltipsStore::class)
        }
    }
}
