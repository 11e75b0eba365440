/*
 * Turns screen actions into suggestion fetches, keyword history entries and navigation events. The
 * state it exposes is the flow owned by KeywordSuggestionsStateHolder, so term updates made
 * through the holder and suggestion updates made here land in the same state. Construction
 * restores the saved input, starts a fetch and sets the hint. Each term update saves the input,
 * updates the term and replaces the running fetch. A search, whether from the keyboard button or
 * from a suggestion, is recorded in history and then either opens the search list when a base URL
 * is given or returns a result to the calling screen.
 */
package at.syrodor.search_list_new.entries.keywordsuggestions

import androidx.lifecycle.SavedStateHandle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.util.SearchUrlBuilder
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ConnectSuccess
import unnamed.KeywordSuggestionSearchActionState
import unnamed.KeywordSuggestionsArguments
import unnamed.KeywordSuggestionsModel
import unnamed.KeywordSuggestionsRepository
import unnamed.KeywordSuggestionsResult
import unnamed.KeywordSuggestionsStateHolder
import unnamed.KeywordSuggestionsScreenState
import at.syrodor.whlog.WhLogger
import unnamed.NavigateBack
import unnamed.OpenSearchList
import unnamed.ScopeContexts
import unnamed.SharedUtils

/**
 * requestType goes to both the suggestion fetch and the keyword history. searchParams supplies the
 * hint, the suggestions url, the query parameter name, the base search url and the filter id.
 */
class KeywordSuggestionsViewModel(
    scopeContexts: ScopeContexts,
    private val searchState: KeywordSuggestionsStateHolder,
    private val searchParams: KeywordSuggestionsArguments,
    private val requestType: Int,
    private val keywordRepository: KeywordSuggestionsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val searchUrlBuilder: SearchUrlBuilder,
) : BaseViewModel<KeywordSuggestionsViewModel.Action>(scopeContexts) {

    sealed interface Action {
        data object BackClick : Action
        data class SearchTermUpdate(val searchTerm: String) : Action
        data class KeywordSuggestionSelected(val searchAction: KeywordSuggestionSearchActionState) : Action
        data class KeywordSearchButtonClick(val searchTerm: String) : Action
    }

    /**
     * Holds the one fetch that may update suggestions. Cancelling it first stops a slower, older
     * response from overwriting the suggestions of a newer term.
     */
    private var searchJob: Job? = null

    /** The state flow that the state holder owns. */
    val uiState: MutableStateFlow<KeywordSuggestionsScreenState> = searchState.uiState

    /**
     * With no replay and no buffer, emit suspends until the current collectors take the event. An
     * event emitted while nothing collects is dropped.
     */
    val navigationEvents = MutableSharedFlow<Any>()

    init {
        // The input is stored under this key on every fetch, so after recreation the screen
        // restarts from the last term rather than from the arguments.
        val initialInput = savedStateHandle.get<String>("key.current_search_input")
        // Prefers the input saved before recreation and only falls back to the argument's selected
        // value when none is stored; without either the search term is empty.
        fetchKeywordSuggestions(searchTerm = initialInput ?: searchParams.selectedValue.orEmpty())
        // The hint is set after the fetch is started and is not touched again by term updates.
        uiState.update { it.copy(hint = searchParams.hint) }
    }

    override suspend fun handleAction(action: Action) {
        WhLogger.log(LogCategory.USER_ACTION, this, "onAction: $action")
        when (action) {
            Action.BackClick -> navigationEvents.emit(NavigateBack)
            is Action.SearchTermUpdate -> fetchKeywordSuggestions(action.searchTerm)
            is Action.KeywordSearchButtonClick -> {
                // Example: "  shoes " becomes "shoes". This trimmed term is used both as the
                // history entry and as the value under searchParams.queryParameterName, and the
                // loading state is always false on this path.
                val searchTerm = action.searchTerm.trim()
                navigate(searchTerm, mapOf(searchParams.queryParameterName to searchTerm), false)
            }
            is Action.KeywordSuggestionSelected -> {
                navigate(
                    searchAction = action.searchAction.title,
                    queryParameters = action.searchAction.queryParameters.associate { it.name to it.value },
                    showLoadingState = action.searchAction.showLoadingState,
                )
            }
        }
    }

    /**
     * The term is written to state and to history before any event is emitted, so both happen even
     * when the URL cannot be built.
     */
    suspend fun navigate(
        searchAction: String,
        queryParameters: Map<String, String>,
        showLoadingState: Boolean,
    ) {
        searchState.updateSearchTerm(searchTerm = searchAction)
        keywordRepository.historyStore.addKeywordHistoryItem(searchAction, requestType)

        val baseSearchUrl = searchParams.baseSearchUrl
        if (baseSearchUrl != null) {
            // Example: a base url with queryParameters {q to shoes} asks searchUrlBuilder for that
            // url with q=shoes appended.
            val fullSearchUrl = searchUrlBuilder.appendQueryParameters(baseSearchUrl, queryParameters)
            if (fullSearchUrl != null) {
                navigationEvents.emit(OpenSearchList(fullSearchUrl))
            } else {
                // When the URL cannot be built, no navigation event is emitted, and the message
                // carries the base url and the parameters.
                SharedUtils.throwIllegalState(
                    "fullSearchUrl from KeywordSuggestions should not be null! baseUrl: $baseSearchUrl, queryParameters: $queryParameters",
                    WhLogger,
                )
            }
        } else {
            // Without a base url, the choice goes back as a result. The host stores it and
            // navigates back.
            navigationEvents.emit(
                KeywordSuggestionsResult(
                    searchTerm = searchAction,
                    queryParameters = queryParameters,
                    showLoadingState = showLoadingState,
                    filterId = searchParams.filterId,
                )
            )
        }
    }

    private fun fetchKeywordSuggestions(searchTerm: String) {
        // The input is saved before the fetch starts, so it survives recreation even if the fetch
        // has not finished.
        savedStateHandle["key.current_search_input"] = searchTerm
        searchState.updateSearchTerm(searchTerm)

        searchJob?.cancel()
        searchJob = launchCollect {
            val result = keywordRepository.getKeywordSuggestions(requestType, searchParams.suggestionsUrl, searchTerm)
            // Only a successful response replaces the suggestions. Any other result leaves the
            // previous list in place.
            if (result is ConnectSuccess<*>) {
                uiState.update {
                    it.copy(suggestions = searchState.mapSuggestions((result.value as KeywordSuggestionsModel).suggestions))
                }
            }
        }
    }
}
