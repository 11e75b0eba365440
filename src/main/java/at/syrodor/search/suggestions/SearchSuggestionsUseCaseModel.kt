/*
 * Builds search suggestions for a typed term and publishes them as SearchSuggestionsState values.
 * fetchSearchSuggestions first checks connectivity and sends an Error state when offline.
 * Otherwise it uses one source: the autocomplete request when a URL and a non-empty term are
 * present, else the caller's suggested values, else the stored keyword history for the vertical.
 * loadData does nothing, so suggestions appear only after fetchSearchSuggestions is called.
 */
package at.syrodor.search.suggestions

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import com.oblera.domain.messaging.utils.isNotEmpty
import app.core.store.KeywordHistoryStore
import app.core.network.usecases.autocomplete.AutoCompleteRequest
import app.core.network.usecases.autocomplete.AutoCompleteUseCase
import app.core.util.ConnectivityChecker
import app.core.util.StringUtils
import app.core.injection.ServiceDelegate

class SearchSuggestionsUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<SearchSuggestionsState>(bundle) {

    private val searchKeyWordsStore: KeywordHistoryStore by ServiceDelegate(KeywordHistoryStore::class.java, "NONE", true, null)

    override suspend fun loadData() {}

    fun fetchSearchSuggestions(
        term: CharSequence,
        verticalId: Int,
        url: String?,
        suggestedValues: List<String>?
    ) {
        launchFlow {
            // This check runs before any source is chosen, so even the local suggested values and
            // history are not sent while offline.
            if (ConnectivityChecker.isOffline()) {
                sendState(SearchSuggestionsState.Error(createConnectionErrorMessage()))
            } else {
                execute {
                    // Both conditions must hold. For example, a URL with an empty term falls
                    // through to the local sources. Results without phrase text are dropped, and
                    // each kept result keeps its category name and id when it has one.
                    if (StringUtils.hasText(url) && term.isNotEmpty()) {
                        sendState(
                            SearchSuggestionsState.SearchSuggestionsLoaded(
                                AutoCompleteUseCase(
                                    AutoCompleteRequest(url, term.toString())
                                ).execute()
                                    .asSequence()
                                    .filter { StringUtils.hasText(it.phrase) }
                                    .map { s ->
                                        SearchSuggestion(
                                            term,
                                            s.phrase,
                                            s.category?.name,
                                            s.category?.id,
                                            false
                                        )
                                    }
                                    .toList()
                            )
                        )
                    } else {
                        val suggestions = mutableListOf<SearchSuggestion>()
                        // Supplied values take precedence. A null or empty list falls back to the
                        // keyword history for verticalId.
                        if (suggestedValues?.isNotEmpty() == true) {
                            suggestedValues.forEach {
                                suggestions.add(
                                    SearchSuggestion(term, it, null, null, false)
                                )
                            }
                        } else {
                            // History entries use the two-argument constructor, so the remaining
                            // fields take that constructor's defaults.
                            searchKeyWordsStore.getHistory(verticalId).forEach {
                                suggestions.add(
                                    SearchSuggestion(term, it.keyword)
                                )
                            }
                        }
                        // An empty list is still sent as a loaded state, not as an error.
                        sendState(SearchSuggestionsState.SearchSuggestionsLoaded(suggestions))
                    }
                }
            }
        }
    }

    /**
     * Wraps the message in the same Error state used for the offline case.
     */
    override suspend fun handleError(message: ErrorMessage) {
        sendState(SearchSuggestionsState.Error(message))
    }
}
