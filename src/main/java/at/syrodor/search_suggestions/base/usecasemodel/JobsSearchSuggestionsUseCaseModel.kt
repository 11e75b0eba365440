/*
 * Turns jobs autocomplete input into grouped search suggestions and sends them as
 * SearchSuggestionsResult values. Both fetch entry points launch a coroutine and run their work
 * inside NetworkRequestSyncer.doIORequest. A threshold that depends on login state decides whether
 * to query the autocomplete service or to use the default groups carried in the request data, and
 * the result is a map keyed by group title. The profession path also falls back to locally stored
 * keyword history when that map is empty. Errors are wrapped as ErrorResult, and load does
 * nothing, so results appear only after a fetch call.
 */
package at.syrodor.search_suggestions.base.usecasemodel

import kotlinx.coroutines.launch
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.search_suggestions.R
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsResult.ErrorResult
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsResult.ItemsListResult
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsResult.ItemsResult
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import org.koin.core.component.inject
import unnamed.JobsAutoCompleteData
import unnamed.JobsAutoCompleteUseCase

internal class JobsSearchSuggestionsUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<SearchSuggestionsResult?>(0, bundle) {

    private val keywordHistoryStore: SearchKeyWordsStoreImpl by inject()
    private val autoCompleteService: JobsAutoCompleteUseCase by inject()

    override suspend fun load() {
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(
            ErrorResult(errorMessage)
        )
    }

    fun buildDefaultSuggestions(
        userIntent: String,
        suggestionData: JobsAutoCompleteData
    ): Map<String, List<SearchSuggestion>> {
        // Null default groups give an empty map, and because associate keys by title, a repeated
        // group title keeps only its last group.
        val suggestionGroups = suggestionData.defaultSearchSuggestions ?: return emptyMap()
        return suggestionGroups.associate { group ->
            group.title to group.items.map { item ->
                SearchSuggestion(
                    term = userIntent,
                    title = item.displayTitle,
                    isLastSearchSuggestion = item.isSearchHistoryEntry ?: false,
                    searchParameter = item.searchParameter,
                )
            }
        }
    }

    suspend fun isUsableTermForSuggestionRequest(suggestionData: JobsAutoCompleteData): Boolean {
        // Anonymous users need 2 characters by default and signed-in users 0. For example, an
        // unauthenticated term " x " with no limit set trims to length 1 and gets the default
        // suggestions.
        val threshold = if (!(store as UserCredentialStoreImpl).isUserAuthenticated()) {
            suggestionData.unauthorizedAutocompleteCharacterLimit
                ?: 2
        } else {
            suggestionData.autoCompleteCharacterLimit ?: 0
        }
        // The length is measured after trimming, so with a threshold of 0 even a blank term counts
        // as usable.
        return suggestionData.term.trim().length >= threshold
    }

    suspend fun getLocallySavedKeywordSuggestions(
        userIntent: String,
        suggestionData: JobsAutoCompleteData
    ): Map<String, List<SearchSuggestion>> {
        // Each stored keyword becomes a suggestion whose search parameter maps the request's
        // free-text query key to that keyword.
        val keywords = keywordHistoryStore.getKeywordHistoryForVertical(1).map { item ->
            SearchSuggestion(
                term = userIntent,
                title = item.keyword,
                searchParameter = mapOf(suggestionData.freeTextQueryParameter to item.keyword),
            )
        }
        val recentSearchesTitle = context.getString(R.string.RECENT_SEARCHES_ITEM_HEADER_TEXT)
        return if (keywords.isNotEmpty()) {
            mapOf(
                recentSearchesTitle to keywords
            )
        } else {
            // Empty history still returns a one-entry map with a blank title and no items, so this
            // result is never an empty map.
            mapOf("" to emptyList())
        }
    }

    fun fetchSuggestionGroups(
        userIntent: String,
        suggestionData: JobsAutoCompleteData
    ): Map<String, List<SearchSuggestion>> {
        // The request data is copied with the trimmed intent as its term, and items are then
        // mapped the same way as the default groups.
        val itemGroups = autoCompleteService.fetchSuggestions(
            suggestionData.copy(term = userIntent)
        ).itemGroups

        return itemGroups.associate { group ->
            group.title to group.items.map { item ->
                SearchSuggestion(
                    term = userIntent,
                    title = item.displayTitle,
                    isLastSearchSuggestion = item.isSearchHistoryEntry ?: false,
                    searchParameter = item.searchParameter,
                )
            }
        }
    }

    fun fetchLocationSuggestions(suggestionData: JobsAutoCompleteData) {
        launch {
            NetworkRequestSyncer.doIORequest(this) {
                val userIntent = suggestionData.term.trim().toString()
                val suggestions = if (isUsableTermForSuggestionRequest(suggestionData)) {
                    fetchSuggestionGroups(userIntent, suggestionData)
                } else {
                    buildDefaultSuggestions(userIntent, suggestionData)
                }
                // The location path sends ItemsResult as it is, even when empty, with no
                // local-history fallback.
                send(
                    ItemsResult(suggestions)
                )
            }
        }
    }

    fun fetchProfessionSuggestions(suggestionData: JobsAutoCompleteData) {
        launch {
            NetworkRequestSyncer.doIORequest(this) {
                val userIntent = suggestionData.term.trim().toString()
                val suggestions = if (isUsableTermForSuggestionRequest(suggestionData)) {
                    fetchSuggestionGroups(userIntent, suggestionData)
                } else {
                    buildDefaultSuggestions(userIntent, suggestionData)
                }
                // Falls back to the locally saved keywords when no suggestions are available
                if (suggestions.isNotEmpty()) {
                    send(ItemsListResult(suggestions))
                } else {
                    // With no saved history, this sends the single blank-titled group with no
                    // items.
                    send(ItemsListResult(getLocallySavedKeywordSuggestions(userIntent, suggestionData)))
                }
            }
        }
    }
}
