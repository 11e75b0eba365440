/*
 * Pushes each recommendations state into the first RecommendationsWidgetItem of similarAdsAdapter
 * and refreshes that item. LoadedState values also report their ads and pulseMetadata through
 * trackVisibleAds.
 */
package at.syrodor.ad_detail

import unnamed.LoadedState
import unnamed.RecommendationsWidgetItem

internal suspend fun AdvertDetailScreen.collectRecommendations() {
    for (model in recommendationsUseCaseModel.stateChannel) {
        similarAdsAdapter?.let { adapter ->
            val recommendationsWidget = adapter.items
                ?.filterIsInstance<RecommendationsWidgetItem>()
                ?.firstOrNull()

            if (recommendationsWidget != null) {
                recommendationsWidget.state = model
                similarAdsAdapter?.refreshItem(recommendationsWidget)
            }
        }

        // Tracking sits outside the adapter block, so it runs even when the adapter or widget is
        // missing.
        if (model is LoadedState) {
            model.dto.let { recommendationsDto ->
                trackVisibleAds(
                    ads = recommendationsDto.ads,
                    pulseMetadata = recommendationsDto.pulseMetadata
                )
            }
        }
    }
}
