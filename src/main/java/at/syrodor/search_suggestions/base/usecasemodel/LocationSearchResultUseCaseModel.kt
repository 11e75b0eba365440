/*
 * Loads search results for a stored search URL and emits states: a placeholder first, then a
 * wrapped result or an error. The URL is read from and saved to the bundle under the same key, so
 * it survives state restoration. fetchData replaces the URL and launches a new load.
 */
package at.syrodor.search_suggestions.base.usecasemodel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchResultUseCase
import unnamed.NoOpPlaceholder
import unnamed.SearchResultError
import unnamed.SearchResultState
import unnamed.SearchResultWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocationSearchResultUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchResultState>(0, bundle), KoinComponent {

    val searchUseCase: SearchResultUseCase by inject()

    /**
     * This is null when the bundle lacks the key, and load force-unwraps it, so a URL must be set
     * before loading.
     */
    var searchUrl: String? = bundle.getString("BUNDLE_SEARCH_URL")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_SEARCH_URL", searchUrl)
    }

    override suspend fun load() {
        // The placeholder goes out before the IO request, so observers receive it ahead of any
        // result or error.
        send(NoOpPlaceholder.INSTANCE)
        NetworkRequestSyncer.doIORequest(this) {
            val searchResult = searchUseCase.fetchSearchResults(
                SearchResultRequestData(
                    searchUrl!!,
                    0
                )
            ).searchResult
            send(SearchResultWrapper(searchResult))
        }
    }

    /**
     * Errors passed to this handler become a SearchResultError state instead of being rethrown.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SearchResultError(errorMessage))
    }

    fun fetchData(searchUrl: String) {
        // The URL is stored before launching so that load reads the new value and saveState
        // persists it.
        this.searchUrl = searchUrl
        launchFlow {
            load()
        }
    }
}
