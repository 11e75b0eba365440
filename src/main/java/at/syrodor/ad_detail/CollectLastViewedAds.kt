/*
 * Applies each last-viewed-ads state from the use case model to the first LastViewedAdsWidgetItem
 * in similarAdsAdapter and refreshes that item. Results that hold data also pass their ads and
 * pulseMetadata to trackVisibleAds.
 */
package at.syrodor.ad_detail

import unnamed.LastViewedAdsResult
import unnamed.LastViewedAdsWidgetItem

internal suspend fun AdvertDetailScreen.collectLastViewedAds() {
    for (model in lastViewedAdsUseCaseModel.stateChannel) {
        // A missing adapter or widget skips only the UI update; tracking below still runs.
        similarAdsAdapter?.let { adapter ->
            val lastViewedAdsWidget = adapter.items
                ?.filterIsInstance<LastViewedAdsWidgetItem>()
                ?.firstOrNull()

            if (lastViewedAdsWidget != null) {
                lastViewedAdsWidget.state = model
                similarAdsAdapter?.refreshItem(lastViewedAdsWidget)
            }
        }

        if (model is LastViewedAdsResult) {
            model.dto.let { lastViewedAdsDto ->
                trackVisibleAds(
                    ads = lastViewedAdsDto.ads,
                    pulseMetadata = lastViewedAdsDto.pulseMetadata
                )
            }
        }
    }
}
