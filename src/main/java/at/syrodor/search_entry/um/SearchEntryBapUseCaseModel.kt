/*
 * Builds the state for a search entry screen. It sets a Loading state, then fetches optional
 * Storyblok page content and a search result at the same time. Those results, plus an image-search
 * flag, are combined into one Loaded state. Errors passed to onError become an Error state, and
 * retry reloads only from that state. fetchData starts load through launchRequest.
 */
package at.syrodor.search_entry.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.StoryblokAppConfigKey
import c0.StringUtils
import fb.StoryblokStoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import nb.SearchRepository
import org.koin.core.component.inject
import qc.SearchEntryMotorState
import sd.AppConfigProvider
import sd.SearchConfigProvider

class SearchEntryBapUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SearchEntryMotorState>(bundle, 0) {
    /**
     * Koin injects these lazily, so each dependency is resolved on its first use inside load.
     */
    private val searchInfoProvider: SearchConfigProvider by inject()
    private val storyblokConfigProvider: AppConfigProvider by inject()
    private val searchRepositoryProvider: SearchRepository by inject()
    private val storyblokClientProvider: StoryblokStoryRepository by inject()

    override fun retry() {
        // In Loading or Loaded state, retry does nothing, so a load already running or finished is
        // not restarted.
        if (state is SearchEntryMotorState.Error) {
            fetchData()
        }
    }

    override suspend fun onError(errorMessage: ErrorMessage) {
        updateState(SearchEntryMotorState.Error(errorMessage))
    }

    override suspend fun load() {
        updateState(SearchEntryMotorState.Loading)
        runNetworkCall {
            // Failures in the Storyblok request are caught and turned into null, so missing page
            // content still lets the screen load. Search exceptions are not caught here.
            val bapStoryblokAsync = async(Dispatchers.IO) {
                    val storyblokPath =
                        storyblokConfigProvider.getStoryblokPath(StoryblokAppConfigKey.BAP_START_PAGE)
                        // A null or empty configured path skips the request, and the content
                        // becomes null.
                        storyblokPath?.takeIf { StringUtils.isNotEmpty(it) }?.let {
                        try {
                            val response = storyblokClientProvider.getStory(it)
                            response?.getContent()
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
            val resultAsync = async(Dispatchers.IO) {
                searchRepositoryProvider.fetchSearchResult(5).result as SearchResultEntity?
            }
            // Both requests must finish before the combined state is built.
            val storyblokDto = bapStoryblokAsync.await()
            val searchEntity = resultAsync.await()
            val showWindowShopperTeaser =
                searchInfoProvider.getImageSearchInfo()?.getShowWindowShopperTeaser() ?: false
            updateState(
                SearchEntryMotorState.Loaded(
                    searchEntity?.getNavigatorByTag("SEARCH_INTRO"),
                    showWindowShopperTeaser,
                    searchEntity?.getSearchContextLinks()?.getUri("searchGiveawayLink"),
                    searchEntity?.getSortOrderList()?.getDistanceSortOption()
                        ?.getUri(),
                    searchEntity?.hasPrimaryTextSearchNavigator()
                        ?: false,
                    searchEntity?.getAutoCompleteUri(),
                    searchEntity?.getBaseLink(),
                    searchEntity?.getTextSearchNavigators(),
                    storyblokDto
                )
            )
        }
    }

    fun fetchData() {
        launchRequest { load() }
    }
}
