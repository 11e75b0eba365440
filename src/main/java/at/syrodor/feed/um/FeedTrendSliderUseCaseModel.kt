/*
 * Searches a trend slider url in a coroutine and reports on the channel either a result event with
 * the url and its advert list, or a request event with the url when the call throws.
 */
package at.syrodor.feed.um

import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.NetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class FeedTrendSliderUseCaseModel : NetworkUseCaseModel() {
    private val searchUseCase by inject<SearchUseCase>()
    /**
     * Created with no capacity, so each send suspends until a receiver takes it.
     */
    val channel = Channel<Any>()

    fun fetchTrendSlider(url: String) {
        launch {
            try {
                NetworkManagerBridger.execute(this@FeedTrendSliderUseCaseModel) {
                    val data = searchUseCase.api(SearchResultRequestData(url)).searchResult
                    channel.send(TrendSliderEvent.TrendSliderResult(url, data.advertSummaryList))
                }
            } catch (ignored: Exception) {
                // Any exception escaping the bridged call lands here, so the url is sent back
                // without data.
                channel.send(TrendSliderEvent.TrendSliderRequest(url))
            }
        }
    }
}
