/*
 * Loads search results for a stored URL and emits them as SearchResultState values. search sets
 * the URL and the flag, then launches load, which first sends a placeholder and then fetches on
 * the IO path and sends the loaded result. Failures go to handleError, which sends an error state.
 * searchUrl and goToSearchScreen survive recreation because saveState writes them under the same
 * keys the constructor reads.
 */
package at.syrodor.search_entry.entry.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchResultUseCase
import java.util.Objects
import org.koin.core.component.get
import unnamed.NoOpPlaceholder
import unnamed.SearchResultError
import unnamed.SearchResultLoaded
import unnamed.SearchResultState

open class SearchEntrySearchResultUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SearchResultState>(
        0,
        bundle
    ) {
    private val searchUseCase: SearchResultUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SearchResultUseCase>()
    }

    var searchUrl: String? = bundle.getString("BUNDLE_SEARCH_ENTRY_SEARCH_URL")
    /**
     * getBoolean returns false when the key is missing, so on a fresh bundle this starts as false,
     * never null.
     */
    var goToSearchScreen: Boolean? = bundle.getBoolean("BUNDLE_SEARCH_GO_TO_SEARCH_SCREEN")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        bundle.putString("BUNDLE_SEARCH_ENTRY_SEARCH_URL", searchUrl)
        // A null flag is saved as true.
        bundle.putBoolean("BUNDLE_SEARCH_GO_TO_SEARCH_SCREEN", goToSearchScreen ?: true)
    }

    fun search(baseUrl: String?) {
        searchUrl = baseUrl
        goToSearchScreen = true

        launchFlow {
            load()
        }
    }

    override suspend fun load() {
        send(NoOpPlaceholder.INSTANCE)
        NetworkRequestSyncer.doIORequest(this) {
            val searchResultEntity =
                searchUseCase.fetchSearchResults(
                    SearchResultRequestData(
                        Objects.requireNonNull<String>(searchUrl)
                    )
                )
            send(
                SearchResultLoaded(
                    searchResultEntity,
                    goToSearchScreen
                )
            )
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SearchResultError(errorMessage))
    }
}
