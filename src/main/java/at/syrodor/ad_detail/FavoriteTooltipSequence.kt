/*
 * Shows the favorite tooltip over the detail container, then freezes scrolling.
 */
package at.syrodor.ad_detail

import at.syrodor.customviews.favorite.FavoriteView
import kotlinx.coroutines.delay

internal suspend fun AdvertDetailScreen.runFavoriteTooltipSequence(favoriteView: FavoriteView) {
    tooltipManager.showFavoriteTooltip(
        favoriteModifiable = favoriteView,
        detailContainerView = binding.detailContainer,
    )
    // Scrolling stays free for 500 ms after the tooltip appears.
    delay(500L)
    freezeScrolling()
}
