/*
 * Builds the page model for the immo search entry screen. `load` first sends SingletonParcelable2.
 * Inside an IO request it reads the start page slug from the app config, then fetches the
 * Storyblok story and the Braze placements concurrently. It sends one StoryblokPage that carries
 * both results. Errors are turned into an ErrorPage, and `onRetry` reloads only when that error
 * page was the last emitted model.
 */
package at.syrodor.search_entry.entry.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentDto
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithBrazeUseCaseModel
import at.syrodor.stores.StoryblokAppConfigKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import at.syrodor.data.repositories.marketing.MarketingRepositoryImpl
import org.koin.core.component.inject
import unnamed.SingletonParcelable2
import unnamed.StoryblokConfigCache
import unnamed.StoryblokStoryUseCase
import at.syrodor.whlog.safe

class SearchEntryImmoUseCaseModel(
    bundle: Bundle
) : SimpleNetworkWithBrazeUseCaseModel<SearchEntryPageModel>(bundle) {

    private val appConfig: StoryblokConfigCache by inject()
    private val storyblokRepository: StoryblokStoryUseCase by inject()
    private val marketingRepository: MarketingRepositoryImpl by inject()

    override suspend fun load() {
        send(SingletonParcelable2)
        doIORequest {
            val startPageSlug = appConfig.getConfigValue(StoryblokAppConfigKey.IMMO_START_PAGE)

            // Storyblok story and Braze placements are fetched in parallel
            val storyblokDataDeferred = async(Dispatchers.IO) {
                // A null story gives null content; content of any other type throws on the cast.
                storyblokRepository.fetchStoryblokStory(startPageSlug)?.content as SearchEntryStoryblokStoryContentDto?
            }
            val brazeDataDeferred = async(Dispatchers.IO) {
                safe {
                    // When the placement data map is null, the Braze result is null and no
                    // vertical placements are requested.
                    marketingRepository.getPlacementDataMap()?.let {
                        marketingRepository.getVerticalHomePlacements(
                            2,
                            it
                        )
                    }
                }
            }

            // The story is awaited first, while the Braze request keeps running until its own
            // await below.
            val storyblokData = storyblokDataDeferred.await()

            val pageModel = SearchEntryPageModel.StoryblokPage(storyblokData)
            val brazeWidgetModelMap = brazeDataDeferred.await()
            pageModel.brazeWidgetModelMap = brazeWidgetModelMap
            send(pageModel)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SearchEntryPageModel.ErrorPage(errorMessage))
    }

    fun onRetry() {
        // A retry after content was shown does nothing, so a successful page is not reloaded.
        if (lastEmittedClass == SearchEntryPageModel.ErrorPage::class.java) {
            fetchData()
        }
    }

    fun fetchData() {
        launchFlow { load() }
    }
}
