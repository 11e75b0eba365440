/*
 * Fetches seller recommendations for a URL inside a coroutine and turns each seller into a loaded
 * event on the model's channel. Any exception ends the run with a single failure event for the
 * same URL.
 */
package at.syrodor.feed.um

import at.syrodor.models.search.SellerDto
import kotlinx.coroutines.launch

fun FeedSellerRecommendationUseCaseModel.fetchSellerRecommendation(url: String) {
    launch {
        try {
            runNetworkCall {
                val recommendations: List<SellerDto> = with(sellerRecommendationUseCase) {
                    getSellerRecommendation(url)
                }.sellers
                // The index becomes the forced list position in the returned order, so the first
                // seller gets 0 and the third gets 2.
                recommendations.forEachIndexed { index, recommendation: SellerDto ->
                    channel.send(
                        SellerRecommendationLoaded(
                            sellerRecommendationPath = url,
                            forcedListPosition = index,
                            id = recommendation.id,
                            name = recommendation.name,
                            adsListUrl = recommendation.adsListUrl,
                            image = recommendation.image,
                            description = recommendation.description,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Loaded events already sent before the exception stay sent, so a consumer can receive
            // a few loaded events followed by this failure.
            channel.send(SellerRecommendationFailed(url = url))
        }
    }
}
