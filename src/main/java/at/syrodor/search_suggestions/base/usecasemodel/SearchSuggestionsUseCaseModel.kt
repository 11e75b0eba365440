/*
 * Produces search suggestions for a typed term and sends them as SearchSuggestionsState values.
 * When a URL is given and the term is not empty, suggestions come from the injected service;
 * otherwise they come from the keyword history stored for the vertical. Errors reach handleError
 * and are sent as an Error state. Since load does nothing, work only starts when
 * fetchSearchSuggestions is called.
 */
package at.syrodor.search_suggestions.base.usecasemodel

import org.koin.core.component.inject
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.AutoCompleteRequest
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl
import unnamed.GeneralUtils
import unnamed.SuggestionsService

class SearchSuggestionsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchSuggestionsState>(0, bundle) {
    private val historyStore: SearchKeyWordsStoreImpl by inject()
    private val suggestionsService: SuggestionsService by inject()

    override suspend fun load() {
        // nothing to preload; fetchSearchSuggestions loads on demand
    }

    override suspend fun handleError(result: ErrorMessage) {
        send(SearchSuggestionsState.Error(result))
    }

    fun fetchSearchSuggestions(url: String?, verticalId: Int, term: CharSequence) {
        launchFlow {
            doIORequest {
                // A missing URL or an empty term picks the history path; for example, term ""
                // always shows history for verticalId.
                val result = if (GeneralUtils.isNotNullOrEmpty(url) && term.isNotEmpty()) {
                    suggestionsService.fetch(AutoCompleteRequest(url!!, term.toString()))
                        .asSequence()
                        .filter { GeneralUtils.isNotNullOrBlank(it.phrase) }
                        .map { SearchSuggestion(term, it.phrase, it.category?.name, it.category?.id, false) }
                        .toList()
                } else {
                    // History entries carry only the current term and the stored keyword, without
                    // a category.
                    historyStore.getKeywordHistoryForVertical(verticalId).map { SearchSuggestion(term, it.keyword) }
                }
                send(SearchSuggestionsState.Suggestions(result))
            }
        }
    }
}
