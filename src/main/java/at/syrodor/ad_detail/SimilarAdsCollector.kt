/*
 * Passes similar-ads states from the screen's channel to the first similar-ads widget in the
 * adapter, then rebinds that widget. A search result also copies tagging data, the vertical id and
 * the result into the widget's model, and it tracks the visible ads.
 */
package at.syrodor.ad_detail

import unnamed.SearchResultItem
import unnamed.SimilarAdsState
import unnamed.SimilarAdsWidgetDelegate

class SimilarAdsCollector(private val screen: AdvertDetailScreen) {
        suspend fun collect() {
            with(screen) {
                for (state in similarAdsUseCaseModel.stateChannel) {
                    state as SimilarAdsState
                    // A state is dropped when the adapter is null or holds no
                    // SimilarAdsWidgetDelegate.
                    similarAdsAdapter?.items?.filterIsInstance<SimilarAdsWidgetDelegate>()?.firstOrNull()?.let { similarAdsWidget ->
                        similarAdsWidget.state = state
                        if (state is SearchResultItem) {
                            similarAdsWidget.model.taggingData = adDetailWidgets?.taggingData
                            similarAdsWidget.model.verticalId = adDetailWidgets?.verticalId
                            similarAdsWidget.model.searchResult = state.result
                            // Only the first nine ad summaries are passed to visible-ad tracking,
                            // along with the model's pulse metadata.
                            trackVisibleAds(state.result.advertSummarys?.take(9), similarAdsWidget.model.pulseMetadata)
                        }
                        similarAdsAdapter?.bind(similarAdsWidget)
                    }
                }
            }
        }
    }
