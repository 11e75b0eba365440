/*
 * Builds the motor search entry screen state. load first publishes Loading. Inside executeRequest
 * it reads a start page key from the app config, fetches that story's content when the key is
 * non-empty, and publishes Content with the search config entry for vertical id 3 and that
 * content. fetchData launches load; onRetry calls it only from Error.
 */
package at.syrodor.search_entry.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.StoryblokAppConfigKey
import util.StringUtils
import storyblok.StoryblokStoryRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import states.SearchEntryMotorState
import providers.AppConfigProvider
import providers.SearchConfigProvider

class SearchEntryMotorUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchEntryMotorState>(bundle), KoinComponent {

    private val searchConfigProvider: SearchConfigProvider by inject()
    private val appConfigProvider: AppConfigProvider by inject()
    private val storyblokStoryRepository: StoryblokStoryRepository by inject()

    override fun onRetry() {
        if (state is SearchEntryMotorState.Error) {
            fetchData()
        }
    }

    override suspend fun load() {
        updateState(SearchEntryMotorState.Loading)
        executeRequest {
            val searchMotorTaxonomyPageKey = appConfigProvider.get(StoryblokAppConfigKey.AUTO_START_PAGE)
            // An empty or missing key skips the repository call, and the story content is then
            // null.
            val storyblokResponseDto = if (StringUtils.isNotEmpty(searchMotorTaxonomyPageKey)) {
                try {
                    storyblokStoryRepository.getStory(searchMotorTaxonomyPageKey)?.content
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            val searchConfig = searchConfigProvider.config
            // A null searchConfig gives null as the first Content argument, with no error.
            updateState(SearchEntryMotorState.Content(
                searchConfig?.getForVerticalId(3),
                storyblokResponseDto
            ))
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        updateState(SearchEntryMotorState.Error(message))
    }

    fun fetchData() {
        launch {
            load()
        }
    }
}
