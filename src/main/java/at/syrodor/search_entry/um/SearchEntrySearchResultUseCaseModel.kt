/*
 * Runs a search for a URL and publishes the result. load publishes Loading, then, inside
 * executeRequest, calls the search use case and publishes Content with its result. The URL is
 * first read from the bundle, is replaced by fetchSearchResult before each launched load, and is
 * written back in saveState.
 */
package at.syrodor.search_entry.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import states.SearchEntrySearchResultState

class SearchEntrySearchResultUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchEntrySearchResultState>(bundle), KoinComponent {

    private val searchUseCase: SearchUseCase by inject()
    private var searchUrl: String? = bundle.getString(BUNDLE_SEARCH_ENTRY_SEARCH_URL)

    override suspend fun load() {
        updateState(SearchEntrySearchResultState.Loading)
        executeRequest {
            // Precondition: searchUrl must be set, either from the bundle or by fetchSearchResult;
            // if it is null, the !! throws here.
            searchUseCase
                .search(SearchResultRequestData(searchUrl!!))
                .also { result ->
                    updateState(SearchEntrySearchResultState.Content(result))
                }
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        updateState(SearchEntrySearchResultState.Error(message))
    }

    fun fetchSearchResult(searchUrl: String) {
        // The URL is assigned before launch, so the launched load reads the new value.
        this.searchUrl = searchUrl
        launch {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // The URL is stored under the same key that the constructor reads, so a bundle from
        // saveState restores the last searched URL.
        bundle.putString(BUNDLE_SEARCH_ENTRY_SEARCH_URL, searchUrl)
    }

    companion object {
        private const val BUNDLE_SEARCH_ENTRY_SEARCH_URL = "BUNDLE_SEARCH_ENTRY_SEARCH_URL"
    }
}
