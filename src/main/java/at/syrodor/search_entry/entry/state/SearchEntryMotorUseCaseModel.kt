/*
 * Loads the search entry page by emitting a placeholder state, then fetching a Storyblok story and
 * marketing placements in parallel and emitting one page that combines both. Failures reported
 * through handleError are emitted as an ErrorPage, and retry reloads only while that error page is
 * the last state sent. The three dependencies are injected through Koin.
 */
package at.syrodor.search_entry.entry.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithBrazeUseCaseModel
import at.syrodor.stores.StoryblokAppConfigKey
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import at.syrodor.data.repositories.marketing.MarketingRepositoryImpl
import at.syrodor.whlog.WhLogger
import org.koin.core.component.inject
import unnamed.SearchEntryEmptyParcelableAlt
import unnamed.StoryblokConfigCache
import unnamed.StoryblokStoryUseCase

public class SearchEntryMotorUseCaseModel(bundle: Bundle) : SimpleNetworkWithBrazeUseCaseModel<SearchEntryPageModel>(bundle) {
    fun retry() {
        // A retry while loading or after a successful page does nothing, so repeated taps cannot
        // start overlapping loads.
        if (lastEmittedClass == SearchEntryPageModel.ErrorPage::class.java) {
            fetchData()
        }
    }

    fun fetchData() {
        launchFlow {
            load()
        }
    }

    override suspend fun load() {
        // The placeholder goes out before any request, so observers show a loading state first.
        send(SearchEntryEmptyParcelableAlt)
        NetworkRequestSyncer.doIORequest(this) {
            val storyblokStoryId = appConfig.getConfigValue(StoryblokAppConfigKey.AUTO_START_PAGE)
            val storyAsync =
                async<SearchEntryStoryblokStoryContentDto?>(Dispatchers.IO) {
                    storyblokStore.fetchStoryblokStory(storyblokStoryId)
                        ?.content as SearchEntryStoryblokStoryContentDto?
                }
            val widgetsAsync =
                async(Dispatchers.IO) {
                    // A failure here is logged and turns into a null map, so the page still shows
                    // with its story content alone.
                    try {
                        marketingRepository
                            .getPlacementDataMap()
                            ?.let { map ->
                                marketingRepository.getVerticalHomePlacements(
                                    3,
                                    map,
                                )
                            }
                    } catch (e: Exception) {
                        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                        null
                    }
                }

            send(
                SearchEntryPageModel.StoryblokOnlyPage(storyAsync.await()).apply {
                    this.brazeWidgetModelMap = widgetsAsync.await()
                },
            )
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(SearchEntryPageModel.ErrorPage(message))
    }

    private val storyblokStore: StoryblokStoryUseCase by inject()
    private val appConfig: StoryblokConfigCache by inject()
    private val marketingRepository: MarketingRepositoryImpl by inject()
}
