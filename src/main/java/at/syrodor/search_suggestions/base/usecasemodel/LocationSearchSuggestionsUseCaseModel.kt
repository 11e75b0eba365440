/*
 * Fetches location autocomplete results for a term and URL and emits them as LocationSearchResult
 * values. fetchSearchSuggestions stores the term and URL, then launches load, which calls the
 * injected use case inside doIORequest and sends an items result. Failures routed to handleError
 * are sent as an error result. The term and URL are kept in the Bundle by saveState and read back
 * in the constructor, so a recreated instance can load again.
 */
package at.syrodor.search_suggestions.base.usecasemodel

import org.koin.core.component.inject
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.AutoCompleteRequest
import unnamed.AutocompleteLocationUseCase

internal class LocationSearchSuggestionsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<LocationSearchResult>(0, bundle) {
    private val autoCompleteUseCase: AutocompleteLocationUseCase by inject()

    /**
     * Restored from the Bundle that saveState filled; both are null on a fresh start until
     * fetchSearchSuggestions runs.
     */
    private var autocompleteTerm: String? = bundle.getString(BUNDLE_AUTOCOMPLETE_TERM)
    private var autocompleteUrl: String? = bundle.getString(BUNDLE_AUTOCOMPLETE_URL)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_AUTOCOMPLETE_TERM, autocompleteTerm)
        bundle.putString(BUNDLE_AUTOCOMPLETE_URL, autocompleteUrl)
    }

    override suspend fun handleError(result: ErrorMessage) {
        send(LocationSearchResult.LocationErrorResult(result))
    }

    override suspend fun load() {
        doIORequest {
            // Both fields must already be non-null here, which fetchSearchSuggestions or a
            // restored Bundle provides.
            val autocompleteResponse = autoCompleteUseCase.fetch(AutoCompleteRequest(autocompleteUrl!!, autocompleteTerm!!))
            // The sent result carries the term that was searched, so a receiver can match items to
            // their query.
            send(LocationSearchResult.LocationItemsResult(autocompleteTerm!!, autocompleteResponse.toList()))
            return@doIORequest autocompleteResponse
        }
    }

    fun fetchSearchSuggestions(term: String, url: String?) {
        // The fields are set before launching so that load reads the new values and saveState
        // persists them.
        autocompleteTerm = term
        autocompleteUrl = url
        launchFlow {
            load()
        }
    }

    companion object {
        private const val BUNDLE_AUTOCOMPLETE_TERM = "BUNDLE_AUTOCOMPLETE_TERM"
        private const val BUNDLE_AUTOCOMPLETE_URL = "BUNDLE_AUTOCOMPLETE_URL"
    }
}
