/*
 * Builds the search entry state from remote config and content. fetchData launches load, which
 * first publishes Loading. It then reads the start-page key from app config, fetches that story's
 * content, and publishes Loaded with the grouped list and search config for vertical id 2. onError
 * turns a reported failure into an Error state, and retry reloads only from that state.
 */
package at.syrodor.search_entry.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.StoryblokAppConfigKey
import textutils.StringUtils
import storyblok.StoryblokStoryRepository
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject
import searchentrystate.SearchEntryMotorState
import config.AppConfigProvider
import config.SearchConfigProvider

class SearchEntryImmoUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SearchEntryMotorState>(bundle, 0) {

    fun fetchData() {
        launch { load() }
    }

    /**
     * Each provider is resolved lazily through Koin on first use, with synchronized initialization
     * so concurrent first access yields one instance.
     */
    private val searchConfigSource: SearchConfigProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val appConfigSource: AppConfigProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val storyblokStorySource: StoryblokStoryRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    override fun retry() {
        // Only an exact Error state class triggers a reload, so retry during Loading or after
        // Loaded does nothing.
        if (currentStateClass == SearchEntryMotorState.Error::class.java) {
            fetchData()
        }
    }

    override suspend fun load() {
        updateState(SearchEntryMotorState.Loading)
        performNetworkRequest {
            val startPage = appConfigSource.get(StoryblokAppConfigKey.IMMO_START_PAGE)
            val storyDto = when {
                // A failing story fetch is caught here, so page content becomes null while the
                // grouped list and config still load. A blank key skips the fetch.
                StringUtils.isNotBlank(startPage) -> try {
                    storyblokStorySource.getStory(startPage)?.content
                } catch (e: Exception) {
                    null
                }
                else -> null
            }
            val groupedList = searchConfigSource.groupedList
            val verticalSearchConfig = searchConfigSource.config
            // If groupedList or config is null, the matching Loaded field is null as well.
            updateState(
                SearchEntryMotorState.Loaded(
                    grouped = groupedList?.getForVerticalId(2),
                    verticalSearchConfig = verticalSearchConfig?.getForVerticalId(2),
                    pageContentDTO = storyDto
                )
            )
        }
    }

    override suspend fun onError(msg: ErrorMessage) {
        updateState(SearchEntryMotorState.Error(msg))
    }
}
