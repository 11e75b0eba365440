/*
 * Builds the BAP search entry page. It first sends a default state. It then starts three IO
 * fetches in parallel: the Storyblok story at the configured BAP start page path, the search
 * result for vertical 5, and the vertical 5 marketing placements. It merges them into one
 * CategoryPage and sends it. An exception in the Storyblok fetch becomes a null story, while
 * handleError turns an ErrorMessage into an ErrorPage, which retryOnError reloads from.
 */
package at.syrodor.search_entry.entry.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithBrazeUseCaseModel
import at.syrodor.stores.StoryblokAppConfigKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.koin.core.component.inject
import unnamed.DefaultEntryState
import at.syrodor.data.repositories.marketing.MarketingRepositoryImpl
import unnamed.SearchDataHolder
import unnamed.StoryblokConfigCache
import unnamed.StoryblokStoryUseCase
import at.syrodor.whlog.safe

open class SearchEntryBapUseCaseModel(bundle: Bundle) :
  SimpleNetworkWithBrazeUseCaseModel<SearchEntryPageModel>(bundle) {

  private val searchState by inject<SearchDataHolder>()
  private val appConfig by inject<StoryblokConfigCache>()
  private val searchRepository by inject<SearchResultUseCase>()
  private val storyblokRepository by inject<StoryblokStoryUseCase>()
  private val marketingRepository by inject<MarketingRepositoryImpl>()

  override suspend fun load() {
    // Observers get this state before any request has finished, and it stays the last emitted
    // state while loading.
    send(DefaultEntryState)
    NetworkRequestSyncer.doIORequest(this) {
      val bapPageDtoDeferred = async(
        Dispatchers.IO
      ) {
        val bapPagePath: String? = appConfig.getConfigValue(StoryblokAppConfigKey.BAP_START_PAGE)

        // A null or empty path skips the fetch, so the deferred yields null.
        if (bapPagePath != null && bapPagePath.isNotEmpty()) {
          try {
            val story = storyblokRepository.fetchStoryblokStory(bapPagePath)

            // Content of another type throws ClassCastException inside the try, so it also ends as
            // null.
            return@async story?.content as SearchEntryStoryblokStoryContentDto?
          } catch (_: Exception) {
          }
        }
        null
      }

      val searchResponseDeferred = async(
        Dispatchers.IO
      ){
        // The BAP search (vertical 5) is the search link of its search config; without one the
        // page has no search result.
        searchState.searchConfig?.getForVerticalId(5)?.firstOrNull()?.searchLink?.let {
          searchRepository.fetchSearchResults(SearchResultRequestData(it)).searchResult
        }
      }

      val brazeDataMap = async(
        Dispatchers.IO
      ) {
        safe {
          marketingRepository.getPlacementDataMap()
            ?.let {
              marketingRepository.getVerticalHomePlacements(5, it)
            }
        }
      }

      // All three async blocks are started before the first await, so the fetches overlap and the
      // wait is roughly the slowest one.
      val bapPageDto = bapPageDtoDeferred.await()
      val searchResponse = searchResponseDeferred.await()
      val brazeDataResponse = brazeDataMap.await()

      //CATEGORY LANDING PAGE STRUCTURE
      val energyLabelSearchNavigator = searchResponse?.getNavigatorByTag("SEARCH_INTRO")
      // The comparison with true maps a missing imageSearchInfo or flag to false.
      val showWindowShopperTeaser = searchState.imageSearchInfo?.showWindowShopperTeaser == true
      val searchGiveawayLink = searchResponse?.searchContextLinks?.getUri("searchGiveawayLink")
      val allPlzSearchLink = searchResponse?.sortOrderList?.distanceSortOption?.uri
      val autoCompleteUri = searchResponse?.autoCompleteUri
      val baseLink = searchResponse?.baseLink
      // Here too, a null search response counts as no primary text search navigator.
      val hasPrimaryTextSearch = searchResponse?.hasPrimaryTextSearchNavigator() == true

      val resultDto = SearchEntryPageModel.CategoryPage(
        categoryNavigator = energyLabelSearchNavigator,
        showFashionCam = showWindowShopperTeaser,
        giveAwayUrl = searchGiveawayLink,
        nearMeUrl = allPlzSearchLink,
        hasPrimaryTextSearchNavigator = hasPrimaryTextSearch,
        autoCompleteUrl = autoCompleteUri,
        baseLink = baseLink,
        bapStoryblok = bapPageDto
      ).apply {
        // The placements are set after construction rather than passed in, and stay null when the
        // placement data map is null.
        brazeWidgetModelMap = brazeDataResponse
      }

      send(resultDto)
    }
  }

  fun retryOnError() {
    // Only a state whose class is exactly ErrorPage triggers a reload. From DefaultEntryState, for
    // example during loading, or from CategoryPage, nothing happens.
    if (lastEmittedClass == SearchEntryPageModel.ErrorPage::class.java) {
      fetchData()
    }
  }

  override suspend fun handleError(errorMessage: ErrorMessage) {
    send(SearchEntryPageModel.ErrorPage(errorMessage))
  }

  fun fetchData(
  ) {
    // Since load is suspend, this non-suspend entry point runs it through launchFlow.
    launchFlow {
      load()
    }
  }
}
